/*
 * Shares CookingMode's fields, yet never equals a CookingMode instance.
 */
package com.dalrerel.aiot.food.bean

data class DegreeLevel(
    var code: String?,
    var name: String?,
    var type: Int?
)
