/*
 * Comment level option for a multi-type list adapter, with optional sub-levels and a mutable check
 * flag.
 */
package com.dalrerel.aiot.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentOption(
    val commentLevelId: String?,
    val levelName: String?,
    val showImage: String?,
    val guideContent: String?,
    val commentSubLevelList: List<CommentSubLevel>?,
    override var itemType: Int = 0,
    var check: Boolean = false
) : MultiItemEntity {
    /**
     * Possible itemType values; the default 0 matches none of them.
     */
    companion object {
        const val TYPE_TXT_ICON = 1
        const val TYPE_TXT = 2
        const val TYPE_TXT_NEW = 3
    }
}
