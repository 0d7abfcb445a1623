/*
 * A row for a multi-type list adapter, carrying either a title or a list of tags.
 */
package com.dalrerel.aiot.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecipeFilterTagBean(
    val title: String?,
    val tagList: List<RecipeTag>?,
    override val itemType: Int,
) : MultiItemEntity {
    companion object {
        /**
         * These are the values for itemType that tell title rows from tag rows.
         */
        const val TYPE_TITLE = 1
        const val TYPE_TAG = 2
    }
}
