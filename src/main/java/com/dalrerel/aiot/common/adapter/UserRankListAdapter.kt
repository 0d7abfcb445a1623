/*
 * Binds UserRankListBean rows through data binding and picks an avatar for each row. The
 * LoadMoreModule interface turns on the adapter library's load-more support for paging.
 */
package com.dalrerel.aiot.common.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.android.baseconfig.base.GlideApp
import com.android.baseconfig.base.GlideRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ItemUserRankListBinding
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ui.defaultAva

class UserRankListAdapter(data: MutableList<UserRankListBean>) :
    BaseQuickAdapter<UserRankListBean, BaseDataBindingHolder<ItemUserRankListBinding>>(
        R.layout.item_user_rank_list, data
    ), LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemUserRankListBinding>,
        item: UserRankListBean
    ) {
        // When the holder has no dataBinding, nothing in the row is bound.
        holder.dataBinding?.let {
            it.itemInfo = item
            //用户头像加载
            var requestTmp: GlideRequest<Drawable>
            // The avatar is chosen as follows: an empty or null value, or a value containing
            // "static/images/user/", gives ic_default_head. Values "1" to "4" pick the matching
            // bundled image, so "3" gives ic_default_head3. Any other value is handed to Glide as
            // an image location.
            if (!TextUtils.isEmpty(item.userFaceImage)) {
                requestTmp = if (!item.userFaceImage!!.contains("static/images/user/")) {
                    if ("1".equals(item.userFaceImage, ignoreCase = true)) {
                        GlideApp.with(context).load(R.mipmap.ic_default_head1)
                    } else if ("2".equals(item.userFaceImage, ignoreCase = true)) {
                        GlideApp.with(context).load(R.mipmap.ic_default_head2)
                    } else if ("3".equals(item.userFaceImage, ignoreCase = true)) {
                        GlideApp.with(context).load(R.mipmap.ic_default_head3)
                    } else if ("4".equals(item.userFaceImage, ignoreCase = true)) {
                        GlideApp.with(context).load(R.mipmap.ic_default_head4)
                    } else {
                        GlideApp.with(context).load(item.userFaceImage)
                    }
                } else {
                    GlideApp.with(context).load(R.mipmap.ic_default_head)
                }
            } else {
                requestTmp = GlideApp.with(context).load(R.mipmap.ic_default_head)
            }
            // defaultAva() is applied to the request from every branch before it is loaded into
            // ivAva.
            requestTmp.defaultAva().into(it.ivAva)
            // This applies the itemInfo binding right away, so a recycled row does not briefly
            // show the previous user's data.
            it.executePendingBindings()
        }
    }


}
