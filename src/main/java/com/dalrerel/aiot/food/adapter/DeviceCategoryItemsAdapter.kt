/*
 * Renders device category content from CategoryProductItem entries, with one layout per type
 * registered in init: ad banner, category title, recipe scene, two-product cell, single-product
 * cell and blank. convert fills each type from its own fields, and title and blank rows get no
 * binding here. Taps on the top and bottom halves of the two-product cell arrive as child clicks,
 * so the host can tell which product was tapped.
 */
package com.dalrerel.aiot.food.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.adapter.BannerPageAdapter
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.CategoryProductItem

class DeviceCategoryItemsAdapter(list: MutableList<CategoryProductItem>) :
    BaseMultiItemQuickAdapter<CategoryProductItem, BaseViewHolder>(list) {

    init {
        addItemType(CategoryProductItem.TYPE_SMART_AD, R.layout.item_smart_new_product)
        addItemType(CategoryProductItem.TYPE_SMART_CATEGORY_TITLE, R.layout.item_product_category_title)
        addItemType(CategoryProductItem.TYPE_SMART_RECIPE, R.layout.item_product_scene)
        addItemType(CategoryProductItem.TYPE_SMART_PRODUCT_LONG, R.layout.item_product_category_long)
        addItemType(CategoryProductItem.TYPE_SMART_PRODUCT_NORMAL, R.layout.item_product_category_normal)
        addItemType(CategoryProductItem.TYPE_SMART_BLANK, R.layout.item_product_category_blank)
        // Both ids belong to the two-product layout; registering them makes the base adapter pass
        // their taps to the child-click listener.
        addChildClickViewIds(R.id.layout_top, R.id.layout_bottom)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: CategoryProductItem) {
        when (item.itemType) {
            CategoryProductItem.TYPE_SMART_AD -> {
                val pager = holder.getView<NeedScrollViewPager>(R.id.vp_banner)
                val indicator = holder.getView<UIndicator>(R.id.indicator)
                val layout = holder.getView<ConstraintLayout>(R.id.cl_banner)
                // The banner block collapses when the ad list is null or empty.
                if (item.appAdVos != null && item.appAdVos.isNotEmpty()) {
                    layout.visibility = View.VISIBLE
                    // The pager keeps its adapter across rebinds. The first bind creates the
                    // BannerPageAdapter and attaches the indicator once; later binds replace that
                    // adapter's data in place and refresh the indicator instead of attaching it
                    // again.
                    var adapter = pager.adapter
                    if (adapter == null) {
                        adapter = BannerPageAdapter(
                            AppAgent.getCurrentActivity(),
                            item.appAdVos,
                            context.resources.getDimensionPixelOffset(com.android.baseconfig.R.dimen.dp_4)
                        )
                        pager.adapter = adapter
                        indicator.attachToViewPager(pager)
                    } else {
                        (adapter as BannerPageAdapter).data.clear()
                        adapter.data.addAll(item.appAdVos)
                        adapter.notifyDataSetChanged()
                        indicator.updateByViewPager()
                    }
                    // With a single ad, the indicator is hidden and swiping is turned off.
                    if (item.appAdVos.size > 1) {
                        indicator.visibility = View.VISIBLE
                        // The start page is reset on every bind; with 3 ads it becomes 300, a
                        // whole multiple of the ad count.
                        pager.setNeedScroll(true)
                        // start far into the pages so the banner can be swiped in both directions
                        pager.currentItem = (adapter as BannerPageAdapter).data.size * 100
                    } else {
                        indicator.visibility = View.GONE
                        pager.setNeedScroll(false)
                    }
                } else {
                    layout.visibility = View.GONE
                }
            }

            // A recipe scene row shows the smartCookUrl image with smartName under it.
            CategoryProductItem.TYPE_SMART_RECIPE -> {
                GlideApp.with(context).load(item.smartCookUrl).into(holder.getView<ImageView>(R.id.iv_pic))
                holder.setText(R.id.tv_scene, item.smartName)
            }

            // Shows up to two products from smartModelSubTypes. Index 0 is read without a check,
            // so the list must hold at least one entry. With only one, the bottom half is made
            // INVISIBLE rather than GONE, so it keeps its space in the cell.
            CategoryProductItem.TYPE_SMART_PRODUCT_LONG -> {
                val topLayout = holder.getView<View>(R.id.layout_top)
                val bottomLayout = holder.getView<View>(R.id.layout_bottom)
                // Both halves hold the same child ids, so the views are looked up inside each half
                // rather than through the holder, which would find just one of them.
                val topIv = topLayout.findViewById<ImageView>(R.id.iv_product_img)
                val topName = topLayout.findViewById<TextView>(R.id.tv_product_name)
                val bottomIv = bottomLayout.findViewById<ImageView>(R.id.iv_product_img)
                val bottomName = bottomLayout.findViewById<TextView>(R.id.tv_product_name)
                val productList = item.smartModelSubTypes
                GlideApp.with(context).load(productList[0].categoryProductImageUrl).into(topIv)
                topName.text = productList[0].modelSubTypeName
                val bottomVisible = productList.size > 1
                if (bottomVisible) {
                    GlideApp.with(context).load(productList[1].categoryProductImageUrl).into(bottomIv)
                    bottomName.text = productList[1].modelSubTypeName
                }
                bottomLayout.visibility = if (bottomVisible) View.VISIBLE else View.INVISIBLE
            }

            // Single-product cells bind smartModelSubType instead of the list.
            CategoryProductItem.TYPE_SMART_PRODUCT_NORMAL -> {
                val product = item.smartModelSubType
                GlideApp.with(context).load(product.categoryProductImageUrl)
                    .into(holder.getView<ImageView>(R.id.iv_product_img))
                holder.setText(R.id.tv_product_name, product.modelSubTypeName)
            }
        }
    }
}
