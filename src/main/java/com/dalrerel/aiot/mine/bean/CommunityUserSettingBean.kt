/*
 * The user's community setting returned by getCommunityStatus. Every field is nullable and has no
 * default value.
 */
package com.dalrerel.aiot.mine.bean

data class CommunityUserSettingBean(
    val createTime: String?,
    val exp: Int?,
    val grade: Int?,
    val headUrl: String?,
    val id: String?,
    val nickName: String?,
    val phone: String?,
    val remark: Any?,
    val signature: String?,
    val status: Boolean?,
    val updateTime: String?,
    val usersId: String?
)
