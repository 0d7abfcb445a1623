/*
 * Binds each RecipeTopicBean to an item_recipe_album data-binding row. The bean becomes the
 * layout's itemInfo variable, and detailImage is loaded into ivRecipeHot with a light grey
 * placeholder shown while it loads.
 */
package com.dalrerel.aiot.food.adapter

import android.graphics.drawable.ColorDrawable

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.databinding.ItemRecipeAlbumBinding

class AllRecipeAlbumAdapter(data:MutableList<RecipeTopicBean>) : BaseQuickAdapter<RecipeTopicBean,
        BaseDataBindingHolder<ItemRecipeAlbumBinding>>(R.layout.item_recipe_album, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecipeAlbumBinding>, item: RecipeTopicBean) {
        holder.dataBinding?.apply {
            itemInfo = item
            GlideApp.with(context).load(item.detailImage).placeholder(ColorDrawable(0xfff5f5f5.toInt()))
                .into(ivRecipeHot)
            // Applies the itemInfo change at once, so a recycled row never briefly shows the
            // previous item's values before the next frame.
            executePendingBindings()
        }
    }
}
