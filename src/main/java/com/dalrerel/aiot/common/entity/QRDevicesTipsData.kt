/*
 * Serializable tip entry with nullable title, content and picture, held in QRDevicesData.list.
 */
package com.dalrerel.aiot.common.entity

import java.io.Serializable

data class QRDevicesTipsData(
    val content: String?,
    val sellingPointPicture: String?,
    val title: String?
) : Serializable
