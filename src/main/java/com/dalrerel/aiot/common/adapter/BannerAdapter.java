/*
 * Banner pager adapter whose pages inflate layout_banner_item and always show the same bundled
 * image through Glide, whatever BannerInfo a page is bound to; data, position and pageSize are not
 * read.
 */
package com.dalrerel.aiot.common.adapter;

import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerInfo> {

    @Override
    protected void bindData(BaseViewHolder<BannerInfo> holder, BannerInfo data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_image);
        GlideApp.with(holder.itemView.getContext()).load(R.mipmap.banneritem).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_banner_item;
    }
}
