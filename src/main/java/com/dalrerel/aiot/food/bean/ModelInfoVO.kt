/*
 * Holds nullable model fields; mineStatus is Boolean?, so null differs from false in checks.
 */
package com.dalrerel.aiot.food.bean

data class ModelInfoVO(
    var appletId: String?,
    var mineStatus: Boolean?,
    var modelDisplayName: String?,
    var modelPicture: String?,
    var networkType: Int?,
    var pid: String?,
    var recipeProductId: Int?,
    var salesModelName: String?
)
