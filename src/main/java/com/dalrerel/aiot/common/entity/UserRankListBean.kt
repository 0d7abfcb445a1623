/*
 * Immutable ranking entry of user identity, face image and operation log details, all nullable.
 */
package com.dalrerel.aiot.common.entity

data class UserRankListBean(
    val logId: Long?,
    val opDuration: Int?,
    val opTime: String?,
    val userFaceImage: String?,
    val userId: Long?,
    val userNickName: String?,
)
