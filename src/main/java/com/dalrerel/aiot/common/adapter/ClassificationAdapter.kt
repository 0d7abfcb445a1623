/*
 * Shows RecipeTag items in item_classification rows, each with its classificationName. The delete
 * icon is registered as a child-click view, so delete taps reach the adapter's child-click
 * listener instead of the row's item-click listener.
 */
package com.dalrerel.aiot.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ItemClassificationBinding
import com.dalrerel.aiot.common.entity.RecipeTag

class ClassificationAdapter(data: MutableList<RecipeTag>) : BaseQuickAdapter<RecipeTag, BaseDataBindingHolder<ItemClassificationBinding>>(R.layout.item_classification, data) {

    init {
        // Registering the id in init means every row created afterwards gets the delete tap wired.
        addChildClickViewIds(R.id.iv_delete_classification)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemClassificationBinding>, item: RecipeTag) {
        holder.setText(R.id.tv_classification_name,item.classificationName)
    }
}
