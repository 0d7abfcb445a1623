/*
 * Holds a mutable code, name and numeric type, all nullable.
 */
package com.dalrerel.aiot.food.bean

data class Taste(
    var code: String?,
    var name: String?,
    var type: Int?
)
