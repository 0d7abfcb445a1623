/*
 * Immutable Wi-Fi scan entry holding nullable ssid, level and noPassword values.
 */
package com.dalrerel.aiot.common.entity

data class WifiScanResult(
    val ssid: String?,
    val level: Int?,
    val noPassword: Int?,
)
