/*
 * Styles RecipeTag chips in item_tag_content from isCheck: a checked chip uses colorPrimary with
 * the checked background, and an unchecked one uses content_default. RecipeFilterTagAdapter nests
 * this adapter and calls notifyItemChanged after each toggle, which runs convert again to restyle
 * the chip.
 */
package com.dalrerel.aiot.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ItemTagContentBinding
import com.dalrerel.aiot.common.entity.RecipeTag

/**
 *  所有的菜谱分类
 */
class RecipeTagAdapter(data: MutableList<RecipeTag>) : BaseQuickAdapter<RecipeTag, BaseDataBindingHolder<ItemTagContentBinding>>(R.layout.item_tag_content, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemTagContentBinding>, item: RecipeTag) {
        holder.setText(R.id.tv_classification_name,item.classificationName)
        // Colour and background are set in both branches so that a recycled holder never keeps the
        // previous tag's style.
        if (item.isCheck) {
            holder.setTextColorRes(R.id.tv_classification_name,R.color.colorPrimary)
            holder.setBackgroundResource(R.id.tv_classification_name,R.drawable.shape_tag_checked_bg)
        }else{
            holder.setTextColorRes(R.id.tv_classification_name,R.color.content_default)
            holder.setBackgroundResource(R.id.tv_classification_name,R.drawable.shape_tag_unchecked_bg)
        }

    }
}
