/*
 * Holds a code, name and numeric type, each nullable and mutable.
 */
package com.dalrerel.aiot.food.bean

data class Season(
    var code: String?,
    var name: String?,
    var type: Int?
)
