/*
 * Holds a nullable user choice with an optional list of comment options.
 */
package com.dalrerel.aiot.common.entity

data class LevelOption(
    val userChoice: String?,
    val commentOptionVoList: List<CommentOption>?
)
