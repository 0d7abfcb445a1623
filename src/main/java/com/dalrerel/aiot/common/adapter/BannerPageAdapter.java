/*
 * Builds looping banner pages from a list of BannerInfo. Each page shows the item's image in a
 * rounded image view and opens the item's link when tapped. instantiateItem reduces the pager
 * position modulo the list size to pick the item, loads its image with Glide and reports each
 * successful load to an optional GlideResourceReadyListener. getRealCount gives the list size as
 * the true page count.
 */
package com.dalrerel.aiot.common.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.RoundImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.utils.BannerUtil;

import java.util.List;

public class BannerPageAdapter extends LoopPagerAdapter {

    private final Activity mContext;
    private final List<BannerInfo> data;
    /**
     * -1 keeps the view's own corner radius; only a positive value passed to the three-argument
     * constructor is applied.
     */
    private int imgRadius = -1;
    private GlideResourceReadyListener mGlideResourceReadyListener;

    public BannerPageAdapter(Activity context, List<BannerInfo> data) {
        mContext = context;
        this.data = data;
    }

    public BannerPageAdapter(Activity context, List<BannerInfo> data, int corner) {
        mContext = context;
        this.data = data;
        this.imgRadius = corner;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_round_image_view, null);
        // An empty list still produces an inflated blank page, with no image and no click
        // handling.
        if(data.size() > 0) {
            // Positions run past the end of the list; with 3 items, position 7 shows item 1.
            BannerInfo bannerInfo = data.get(position % data.size());
            RoundImageView imageView = view.findViewById(R.id.iv_image_view);
            if (imgRadius > 0) {
                imageView.setRadius(imgRadius);
            }
            if(!TextUtils.isEmpty(bannerInfo.imageUrl)) {

                GlideApp.with(mContext).load(bannerInfo.imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on and put the result
                        // into the image view as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (mGlideResourceReadyListener != null) {
                            mGlideResourceReadyListener.onResourceReady();
                        }
                        return false;
                    }
                }).into(imageView);

                imageView.setOnClickListener(v -> {
                        // The item is looked up again when tapped, using the list's size at that
                        // moment.
                        BannerInfo item = data.get(position % data.size());
                        BannerUtil.INSTANCE.jump(mContext, item);
                        //统计营销活动访问
                        if(item.linkInType == 8){
                            String url = item.linkAddress.trim();
                            // Strips the first and last characters of the trimmed link and takes
                            // everything from index 7 as the id, so "xABCDEFG42y" gives "42". The
                            // activity visit is logged with type 10 only when that id is
                            // non-empty.
                            url = url.substring(1, url.length() - 1);
                            String id = url.substring(7);
                            BannerUtil.BannerParam param = new BannerUtil.BannerParam(id);
                            if(!StringUtils.isEmpty(param.getId())){
                                SuporPresenter.getInstance().userActivityOpLog(param.getId(), 10);
                            }
                        }

                });
            }
        }

        container.addView(view);
        return view;
    }

    public List<BannerInfo> getData() {
        return data;
    }

    @Override
    public int getRealCount() {
        return data.size();
    }

    public void setGlideResourceReadyListener(GlideResourceReadyListener listener) {
        this.mGlideResourceReadyListener = listener;
    }

    public interface GlideResourceReadyListener {
        void onResourceReady();
    }
}
