/*
 * Holds one comment reply as read-only nullable properties, grouped by name into fromUser fields,
 * toUser fields, link fields, like and dislike counts and flags, and the reply's own id, content
 * and images.
 */
package com.dalrerel.aiot.common.entity

/**
 * None of the 29 properties has a default, so every constructor call must pass all of them, null
 * included; equals and hashCode compare every field, and replyImageList elements are untyped.
 */
data class CommentReply(
    val commentId: String?,
    val createDate: String?,
    val disLikeWhetherUserParticipate: Boolean?,
    val dislikeCount: Int?,
    val fromUserAccount: String?,
    val fromUserFaceImage: String?,
    val fromUserId: String?,
    val fromUserIpAddress: String?,
    val fromUserIpCity: String?,
    val fromUserIpProvince: String?,
    val fromUserIsOfficial: Int?,
    val fromUserNickName: String?,
    val jumpStatus: Boolean?,
    val likeCount: Int?,
    val likeWhetherUserParticipate: Boolean?,
    val linkId: String?,
    val linkInType: Int?,
    val linkName: String?,
    val linkPic: String?,
    val linkPid: String?,
    val linkType: String?,
    val linkUrl: String?,
    val replyContent: String?,
    val replyId: String?,
    val replyImageList: List<Any?>?,
    val toUserAccount: String?,
    val toUserFaceImage: String?,
    val toUserId: String?,
    val toUserNickName: String?
)
