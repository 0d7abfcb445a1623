/*
 * Pairs a nullable sub-level id with nullable content text as a value type.
 */
package com.dalrerel.aiot.common.entity

data class CommentSubLevel(
    val commentSubLevelId: String?,
    val content: String?
)
