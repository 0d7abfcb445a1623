/*
 * Share screen for the fortune card. initView loads four pictures from the parcelable extra with
 * Glide. click, reached from the layout through the viewM variable, turns the clicked button into
 * a share type. shareCard snapshots the rlShareContent view into a bitmap on the UI thread, saves
 * the bitmap on a worker thread via ImageExt, and returns to the UI thread to show a toast or pass
 * the saved Uri to ShareStart.
 */
package com.dalrerel.aiot.food.ui.raffle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.FokInfo;
import com.dalrerel.aiot.common.utils.ImageExt;
import com.dalrerel.aiot.common.utils.ShareStart;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.databinding.ActivityFokSaveBinding;

/**
 * fok活动分享: the share card (background, fortune card, product picture and QR code of the
 * "fokInfo" extra) is saved to the album or shared as a picture to WeChat; the layout routes the
 * three buttons to click.
 */
public class FokSaveActivity extends BaseMVVMActivity<NoViewModel, ActivityFokSaveBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_fok_save;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout's click bindings reach click(View) through this variable.
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.ivClose.setOnClickListener(v -> finish());
        FokInfo fokInfo = getIntent().getParcelableExtra("fokInfo");
        // With no extra the pictures stay empty, but the buttons still snapshot whatever the card
        // shows.
        if (fokInfo != null) {
            GlideApp.with(this).load(fokInfo.getShareBackgroundUrl()).into(bindingView.rivFokBg);
            GlideApp.with(this).load(fokInfo.getCardUrl()).into(bindingView.rivFok);
            GlideApp.with(this).load(fokInfo.getModelPicture()).into(bindingView.ivProductImg);
            GlideApp.with(this).load(fokInfo.getQrcodeUrl()).into(bindingView.ivQrCode);
        }
    }

    public void click(View view) {
        // Both chat buttons map to TYPE_WX, and clicks from any other id are ignored.
        if (view.getId() == R.id.tv_download) {
            shareCard(ShareStart.TYPE_PIC);
        } else if (view.getId() == R.id.tv_wechat_hy || view.getId() == R.id.tv_wechat_pyq) {
            shareCard(ShareStart.TYPE_WX);
        }
    }

    /**
     * The card is drawn to a bitmap and saved to the album; TYPE_PIC stops there, WeChat gets the
     * saved picture.
     */
    private void shareCard(int type) {
        View card = bindingView.rlShareContent;
        // Before the first layout pass the card has zero size, and Bitmap.createBitmap throws on a
        // zero dimension, so the tap is ignored.
        if (card.getWidth() == 0 || card.getHeight() == 0) {
            return;
        }
        // ARGB_8888 uses four bytes per pixel, so a 1080 x 1600 card takes about 6.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // The view is drawn on the UI thread, where views must be touched; only the file write
        // moves to the background.
        card.draw(new Canvas(bitmap));
        ThreadUtils.execute(() -> {
            // The millisecond timestamp in the name keeps repeated saves from colliding. A null
            // Uri is treated as failure below.
            Uri uri = ImageExt.saveToAlbum(bitmap, this, "fok_" + System.currentTimeMillis() + ".jpg", null, 90);
            // Toasts and starting a share have to run on the UI thread.
            runOnUiThread(() -> {
                if (uri == null) {
                    ToastUtils.getInstance().showCustomToast(getString(R.string.save_failed));
                } else if (type == ShareStart.TYPE_PIC) {
                    ToastUtils.getInstance().showCustomToast(getString(R.string.save_success));
                } else {
                    // Only TYPE_WX reaches this branch, and the picture is already in the album
                    // before it is shared.
                    ShareStart.shareImage(this, uri, type);
                }
            });
        });
    }
}
