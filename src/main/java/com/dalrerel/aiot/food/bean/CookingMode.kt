/*
 * Holds nullable code, name and type; any may be null.
 */
package com.dalrerel.aiot.food.bean

data class CookingMode(
    var code: String?,
    var name: String?,
    var type: Int?
)
