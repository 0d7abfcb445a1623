/*
 * Fills each recipe tag cell's ImageSwitcherView from a ChildListBean. The name always goes below
 * the image, and the pictures come from classificationImages, except for the "全部分类" entry, which
 * gets one fixed icon instead.
 */
package com.dalrerel.aiot.food.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.ui.view.ImageSwitcherView
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.ChildListBean

class RecipeTagAdapter(mutableList: MutableList<ChildListBean>) : BaseQuickAdapter<ChildListBean, BaseViewHolder>(R.layout.item_recipe_tag, mutableList) {
    override fun convert(holder: BaseViewHolder, item: ChildListBean) {
        holder.getView<ImageSwitcherView>(R.id.isv_recipe_tag).apply {
            setBottomName(item.classificationName)
            // This is an exact string match on the name, so any other label takes the image list.
            if ("全部分类" == item.classificationName) {
                setImage("https://assets.example/fix/icon/classification-all.png")
            }else {
                setImages(item.classificationImages)
            }
        }
    }
}
