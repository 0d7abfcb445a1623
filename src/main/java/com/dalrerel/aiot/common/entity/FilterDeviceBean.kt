/*
 * Pairs a required model display name with a required pid.
 */
package com.dalrerel.aiot.common.entity

data class FilterDeviceBean(
    val modelDisplayName: String,
    val pid: String
)
