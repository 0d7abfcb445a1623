/*
 * Shows each RecipeTopicBean as a collection card, with detailImage as the background,
 * cuisineTitle as the title and a recipe count line. The adapter starts with an empty list, so
 * data must be supplied later through the base adapter.
 */
package com.dalrerel.aiot.food.adapter

import android.annotation.SuppressLint

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.food.R

class DeliciousCollectionAdapter : BaseQuickAdapter<RecipeTopicBean, BaseViewHolder>(
    R.layout.item_delicious_collection,
    mutableListOf<RecipeTopicBean>()
) {
    @SuppressLint("CheckResult")
    override fun convert(
        holder: BaseViewHolder,
        item: RecipeTopicBean
    ) {
        GlideApp.with(context).load(item.detailImage).into(holder.getView(R.id.iv_bg))
        // The count text is always set but hidden when recipeCount is zero or below; a count of 12
        // shows "共12道食谱".
        holder.setText(R.id.tv_title, item.cuisineTitle)
            .setGone(R.id.tv_recipes_count, item.recipeCount <= 0)
            .setText(R.id.tv_recipes_count, "共${item.recipeCount}道食谱")
    }

}
