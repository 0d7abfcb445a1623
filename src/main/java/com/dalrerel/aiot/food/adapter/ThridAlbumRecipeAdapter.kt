/*
 * Binds recipe cards with a cover image, optional chef avatar and text, like and favorite counts
 * with icons, a read or cooking count, and an optional device name. The three padding sizes are
 * read when the adapter is attached and are then used in convert to alternate horizontal padding
 * by position parity. Clicks on the registered child views are reported to the host through the
 * base adapter.
 */
package com.dalrerel.aiot.food.adapter

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.android.baseconfig.base.GlideApp
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.food.R

class ThridAlbumRecipeAdapter :
    BaseQuickAdapter<RecipeItemBean, BaseViewHolder>(R.layout.item_third_recipe, ArrayList()) {
    private var showUnlike = false
    private var showName = false
    /**
     * Stays 0 until onAttachedToRecyclerView reads the dimensions. Values are truncated with toInt
     * when applied.
     */
    private var dp6 = 0f
    private var dp12 = 0f
    private var dp16 = 0f

    init {
        addChildClickViewIds(
            R.id.iv_recipe_love, R.id.rl_unlike_recipe, R.id.rl_unlike_classify,
            R.id.iv_recipe_good, R.id.rl_unlike, R.id.rl_chef_outer, R.id.tv_make_num
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        dp6 = context.resources.getDimension(R.dimen.dp_3)
        dp12 = context.resources.getDimension(R.dimen.dp_9)
        dp16 = context.resources.getDimension(R.dimen.dp_13)
    }

    override fun convert(holder: BaseViewHolder, item: RecipeItemBean) {
        val rlContainer = holder.getView<FrameLayout>(R.id.fl_item_container)
        // Example: position 0 gets dp6 on the left and dp16 on the right, position 1 gets the
        // reverse, and both get dp12 below.
        if (holder.adapterPosition % 2 == 0) {
            rlContainer.setPadding(dp6.toInt(), 0, dp16.toInt(), dp12.toInt())
        } else {
            rlContainer.setPadding(dp16.toInt(), 0, dp6.toInt(), dp12.toInt())
        }
        // With networkType 3, the cooking count is shown with the 烹饪 suffix and hidden when it is
        // 0 or less. Otherwise the read count is shown with 浏览, so readCount 12 shows 12浏览.
        holder.setText(R.id.tv_recipe_love_num, item.favoriteCount.toString() + "")
            .setText(R.id.tv_recipe_good_num, item.likeCount.toString() + "")
            .setGone(R.id.tv_make_num, if (3 == item.networkType) item.cookingCount <= 0 else item.readCount <= 0)
            .setText(
                R.id.tv_make_num,
                if (3 != item.networkType) item.readCount.toString() + "浏览" else item.cookingCount.toString() + "烹饪"
            )

        // The filled icons appear only for a logged-in user who has participated; logged-out users
        // always see the empty icons.
        if (AppAgent.isLogin() && item.isFavoriteWhetherUserParticipate) holder.setImageResource(
            R.id.iv_recipe_love,
            R.mipmap.stored_icon
        ) else holder.setImageResource(
            R.id.iv_recipe_love,
            R.mipmap.stored_icon_none
        )

        if (AppAgent.isLogin() && item.isLikeWhetherUserParticipate) holder.setImageResource(
            R.id.iv_recipe_good,
            R.mipmap.good_icon_clicked
        ) else holder.setImageResource(R.id.iv_recipe_good, R.mipmap.good_icon_none)

        GlideApp.with(context).load(item.verticalImage).placeholder(
            ColorDrawable(
                context.resources.getColor(R.color.white_f5f5f5)
            )
        ).into(holder.getView(R.id.iv_recipe_hot))

        if (!TextUtils.isEmpty(item.recipeName)) holder.setText(
            R.id.tv_device_name,
            item.recipeName
        )

        // Items without chefInfoVO are treated like items without a chef icon.
        if (!TextUtils.isEmpty(item.chefInfoVO?.chefIcon)) {
            // The chef row and avatar are shown again because a recycled holder may have hidden
            // them. The chef text is replaced only when it is non-empty.
            holder.setGone(R.id.rl_chef_outer, false)
            holder.setGone(R.id.iv_recipe_avatar, false)
            holder.setGone(R.id.tv_device_name, false)

            Glide.with(context).load(item.chefInfoVO.chefIcon)
                .into(holder.getView(R.id.iv_recipe_avatar))
            if (!TextUtils.isEmpty(item.chefInfoVO.chefText)) {
                holder.setText(R.id.tv_recipe_name, item.chefInfoVO.chefText)
            }
        } else {
            holder.setGone(R.id.rl_chef_outer, true)
        }

        // The device label is hidden when modelDisplayName is empty, so recycled holders do not
        // keep an old name.
        if (!TextUtils.isEmpty(item.modelDisplayName)) {
            holder.setGone(R.id.tv_hot_device, false)
                .setText(R.id.tv_hot_device, item.modelDisplayName)
        } else {
            holder.setGone(R.id.tv_hot_device, true)
        }
    }

    fun setUnlike(unlike: Boolean) {
        showUnlike = unlike
    }

    fun setShowName(showName: Boolean) {
        this.showName = showName
    }
}
