/*
 * Renders recipe category content where itemType 0 is a section title, and types 1 and 2 are
 * category cells using the content and hot-content layouts. Both cell layouts carry iv_goods_img
 * and tv_goods_name, so one branch fills them. Unlike CategoryItemsAdapter, titles use type 0
 * here.
 */
package com.dalrerel.aiot.food.adapter

import android.annotation.SuppressLint

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.ChildList

class RecipeCategoryItemsAdapter(list: MutableList<ChildList>) :
    BaseMultiItemQuickAdapter<ChildList, BaseViewHolder>(list) {

    init {
        addItemType(1, R.layout.item_category_content)
        addItemType(2, R.layout.item_category_hot_content)
        addItemType(0, R.layout.item_category_title)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ChildList) {
        if (item.itemType == 1 || item.itemType == 2) {
            GlideApp.with(context).load(item.classificationImage)
                .into(holder.getView(R.id.iv_goods_img))
            holder.setText(R.id.tv_goods_name, item.classificationName)
        }else if(item.itemType == 0){
            holder.setText(R.id.tv_title, item.classificationName)
        }
    }
}
