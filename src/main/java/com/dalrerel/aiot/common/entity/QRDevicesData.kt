/*
 * Serializable record of a model's details and its tip entries, where every field is nullable;
 * networkType is an Int code carried beside its readable name.
 */
package com.dalrerel.aiot.common.entity

import java.io.Serializable

data class QRDevicesData(
    val list: List<QRDevicesTipsData>?,
    val modelId: String?,
    val modelInfo: ProductType.ProductModel?,
    val modelPicture: String?,
    val modelTypeName: String?,
    val mpAppletId: String?,
    val networkType: Int?,
    val networkTypeName: String?,
    val note: String?,
    val picture: String?,
    val pid: String?,
    val salesModelName: String?
) : Serializable
