/*
 * Binds user rank entries to rows that show a nickname and an avatar. The avatar source depends on
 * userFaceImage. An empty value or one containing "static/images/user/" gives the default head
 * image. The strings "1" to "4", compared ignoring case, pick one of four bundled head images, and
 * any other value is loaded as given. The when expression yields a Glide request from one of these
 * branches, then defaultAva() is applied and the result is loaded into iv_ava.
 */
package com.dalrerel.md_video.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ui.defaultAva
import com.dalrerel.md_video.R

import android.view.View

class VideoUserRankAdapter(data: MutableList<UserRankListBean>) :
    BaseQuickAdapter<UserRankListBean, BaseViewHolder>(
        R.layout.item_video_user_rank, data
    ) {
    override fun convert(holder: BaseViewHolder, item: UserRankListBean) {

        holder.setText(R.id.tv_content, item.userNickName)
        // Asks for a new measure and layout of the nickname view after its text changes.
        holder.getView<View>(R.id.tv_content).requestLayout()
        val iv_ava = holder.getView<ImageView>(R.id.iv_ava)
        when {
            !TextUtils.isEmpty(item.userFaceImage) -> {
                // The !! relies on the isEmpty check above, which is false for a null value.
                if (item.userFaceImage!!.contains("static/images/user/")) {
                    GlideApp.with(context)
                        .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head)
                }
                else {
                    // For example, "2" loads ic_default_head2, while a full image address falls
                    // through to the else branch.
                    when {
                        "1".equals(item.userFaceImage, true) -> {
                            GlideApp.with(context)
                                .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head1)

                        }
                        "2".equals(item.userFaceImage, true) -> {
                            GlideApp.with(context)
                                .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head2)
                        }
                        "3".equals(item.userFaceImage, true) -> {
                            GlideApp.with(context)
                                .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head3)

                        }
                        "4".equals(item.userFaceImage, true) -> {
                            GlideApp.with(context)
                                .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head4)

                        }
                        else -> {
                            // Any other non-empty value, such as an image address, is passed to
                            // Glide unchanged.
                            GlideApp.with(context)
                                .load(item.userFaceImage)
                        }
                    }
                }
            }
            else -> GlideApp.with(context)
                .load(com.dalrerel.aiot.common.R.mipmap.ic_default_head)
        }?.defaultAva()?.into(iv_ava)


    }
}
