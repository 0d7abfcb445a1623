/*
 * Holds one comment record with its text, author, recipe, model, likes and replies. Every field is
 * nullable, so any of them may be absent. Replies are typed as CommentReply, while the image,
 * video and level sub-content lists stay untyped.
 */
package com.dalrerel.aiot.common.entity

/**
 * Equality, hashCode and copy come from the data class and compare every constructor field,
 * including the lists.
 */
data class CommentSuccessBean(
    val commentContent: String?,//: 评论内容
    val commentId: String?,//: 评论id
    val commentImageList: List<Any>?,
    val commentImageUrl: String?,
    val commentLevelName: String?,
    val commentLevelSubContentList: List<Any>?,
    val commentReplyList: List<CommentReply>?,
    val commentVideoList: List<Any>?,
    val createDate: String?,//: 添加评论内容时的时间
    val likeCount: Int?,//: 点赞条数
    val likeWhetherUserParticipate: Boolean?,//: 评论是否有添加点赞
    val modelName: String?,//: 属于哪个model
    val modelPicture: String?,
    val recipeId: String?,
    val recipeName: String?,
    val replyCount: Int?,//: 回复条数
    val salesModelName: String?,
    val smallLandscape: String?,
    val userAccount: String?,
    val userFaceImage: String?,
    val userId: String?,
    val userIpAddress: String?,
    val userIpCity: String?,
    val userIpProvince: String?,
    val userNickName: String?,
    val whetherIsFollow: Boolean?,
    val whetherIsQuestioner: Boolean?,
)
