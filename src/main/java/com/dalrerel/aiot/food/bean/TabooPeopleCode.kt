package com.dalrerel.aiot.food.bean

/**
 * <p>Description:  禁忌人群 ${code, type, name}</p>
 */
data class TabooPeopleCode (
    var code: String?,
    var name: String?,
    var type: Int?
    )
