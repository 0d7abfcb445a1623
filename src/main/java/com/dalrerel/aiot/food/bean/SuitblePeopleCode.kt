package com.dalrerel.aiot.food.bean

/**
 * <p>Description:   适合人群 ${code, type, name}</p>
 */
data class SuitblePeopleCode(
    var code: String?,
    var name: String?,
    var type: Int?
)
