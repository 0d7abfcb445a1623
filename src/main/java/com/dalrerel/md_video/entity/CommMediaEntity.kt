/*
 * Pairs an integer media type with a URL, and the type constants follow.
 */
package com.dalrerel.md_video.entity

data class CommMediaEntity(
    val type: Int,
    val url:String
) 
//媒体文件类型
const val COMM_MEDIA_TYPE_IMG = 0
const val COMM_MEDIA_TYPE_VIDEO = 1
