/*
 * Shows banner entries as RecyclerView rows, loading each BannerInfo's imageUrl into the iv_pic
 * view of item_recipe_banner_v2. The constructor takes an ArrayList, which the base adapter keeps
 * as its data.
 */
package com.dalrerel.aiot.food.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.entity.BannerInfo
import com.dalrerel.aiot.food.R

class RecipePagerAdapter(datas: ArrayList<BannerInfo>) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(R.layout.item_recipe_banner_v2, datas) {
    
    override fun convert(baseViewHolder: BaseViewHolder, item: BannerInfo) {
        val svImg = baseViewHolder.getView<ImageView>(
            R.id.iv_pic
        )
        GlideApp.with(context).load(item.imageUrl).into(svImg)
    }
    
    /**
     * Only calls the base adapter; nothing more is set up on attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

}
