/*
 * Looping image banner shown inside a dialog. Each page loads a BannerInfo image. A tap is a touch
 * that moves less than 50 px on each axis and is not within 500 ms of the last click. It jumps to
 * the banner's target through BannerUtil and then cancels the dialog.
 */
package com.dalrerel.aiot.common.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.utils.BannerUtil;
import com.dalrerel.aiot.common.utils.ClickUtils;

import java.util.List;

public class OperationBannerAdapter extends LoopPagerAdapter {

    private final Activity mContext;
    private final List<BannerInfo> data;
    private final Dialog dialog;

    public OperationBannerAdapter(Activity context, List<BannerInfo> data, Dialog dialog) {
        this.mContext = context;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public int getRealCount() {
        return data.size();
    }

    /**
     * Touch coordinates are shared by the listeners of all pages and are overwritten by each new
     * gesture.
     */
    private float startX, startY, endX, endY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(mContext, R.layout.item_image_view, null);
        // With an empty list, a blank inflated page is still added and returned.
        if (data.size() > 0) {
            // For example, with 3 banners, pager position 7 maps to index 7 % 3 = 1.
            BannerInfo itemData = data.get(position % data.size());
            ImageView ivImageView = inflate.findViewById(R.id.iv_image_view);

            if (!TextUtils.isEmpty(itemData.imageUrl)) {
                GlideApp.with(mContext).load(itemData.imageUrl).into(ivImageView);
            }
            ivImageView.setOnTouchListener((v, event) -> {
                 switch (event.getAction()) {
                     case MotionEvent.ACTION_DOWN:
                         startX = event.getX();
                         startY = event.getY();
                         // Returning true on ACTION_DOWN is what makes the view receive the
                         // matching ACTION_UP.
                         return true;
                     case MotionEvent.ACTION_UP:
                         endX = event.getX();
                         endY = event.getY();
                         // A drift of under 50 px on both axes counts as a tap, while larger moves
                         // are treated as swipes. For example, dx 30 and dy 10 is a tap, but dx 60
                         // is not.
                         if (Math.abs(endX - startX) < 50 && Math.abs(endY - startY) < 50) {
                             // A tap within 500 ms of the previous click is consumed without
                             // jumping.
                             if (ClickUtils.INSTANCE.isFastClicked(500)) {
                                 return true;
                             }
                              BannerInfo bannerInfo = data.get(position % data.size());
                             BannerUtil.INSTANCE.jump(mContext, bannerInfo);
                             // The dialog is cancelled only after the jump has started.
                             dialog.cancel();
                         }
                             break;
                 }
                // Every event is consumed, so the image view has no default click handling.
                return true;
            });
        }

        container.addView(inflate);
        return inflate;
    }
}
