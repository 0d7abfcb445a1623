/*
 * Mutable holder for an id, a count and a page, both numbers defaulting to zero.
 */
package com.dalrerel.md_video.entity

data class SubCommMoreBean(
    var commId: String,
    var commShowCount: Int = 0,
    var page: Int = 0
)
