/*
 * Renders a mixed list of ChildList entries in which itemType 0 is an image-and-name content cell
 * and itemType 1 is a section title. The types registered in init choose the layout, and convert
 * fills only the views that layout has.
 */
package com.dalrerel.aiot.food.adapter

import android.annotation.SuppressLint

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.ChildList

class CategoryItemsAdapter(list: MutableList<ChildList>) :
    BaseMultiItemQuickAdapter<ChildList, BaseViewHolder>(list) {

    init {
        addItemType(0, R.layout.item_category_content)
        addItemType(1, R.layout.item_category_title)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ChildList) {
        // Any other itemType is left unfilled by this method.
        if (item.itemType == 0) {
            GlideApp.with(context).load(item.classificationImage)
                .into(holder.getView(R.id.iv_goods_img))
            holder.setText(R.id.tv_goods_name, item.classificationName)
        } else if (item.itemType == 1) {
            holder.setText(R.id.tv_title, item.classificationName)
        }
    }
}
