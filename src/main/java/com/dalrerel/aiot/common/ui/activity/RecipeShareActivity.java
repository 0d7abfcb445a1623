package com.dalrerel.aiot.common.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityRecipeShareBinding;
import com.dalrerel.aiot.common.entity.CalenderShareInfo;
import com.dalrerel.aiot.common.utils.ImageExt;
import com.dalrerel.aiot.common.utils.QRCodeUtil;
import com.dalrerel.aiot.common.utils.ShareStart;

/**
 * 美食日历分享：shows the share card of a calendar recipe (recipe image, product, model and a QR
 * code of the share link, from the SHARE_INFO extra) and shares the card as a picture to WeChat,
 * Moments or Weibo, or saves it to the album.
 */
public class RecipeShareActivity extends BaseMVVMActivity<NoViewModel, ActivityRecipeShareBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_recipe_share;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without the extra, the card stays empty but the share buttons still work.
        CalenderShareInfo info = getIntent() == null ? null : getIntent().getParcelableExtra("SHARE_INFO");
        if (info != null) {
            GlideApp.with(this).load(info.getRecipeImage()).into(bindingView.ivShareCard);
            GlideApp.with(this).load(info.getProductImage()).into(bindingView.ivProduct);
            bindingView.tvProductName.setText(info.getRecipeProduct());
            bindingView.tvProductModuleid.setText(info.getModelId());
            if (!TextUtils.isEmpty(info.getShareUrl())) {
                // The QR bitmap is made at the 64dp view size in pixels, so it is not scaled.
                int size = getResources().getDimensionPixelSize(R.dimen.dp_64);
                bindingView.ivQr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(info.getShareUrl(), size, size));
            }
        }
        bindingView.tvCancel.setOnClickListener(v -> finish());
        bindingView.llShareWx.setOnClickListener(v -> shareCard(ShareStart.TYPE_WX));
        bindingView.llShareQuan.setOnClickListener(v -> shareCard(ShareStart.TYPE_WX));
        bindingView.llShareWb.setOnClickListener(v -> shareCard(ShareStart.TYPE_XL));
        bindingView.llSharePhoto.setOnClickListener(v -> shareCard(ShareStart.TYPE_PIC));
    }

    /**
     * The card is drawn to a bitmap and saved to the album; TYPE_PIC stops there, the other types
     * hand the saved picture to the share app.
     */
    private void shareCard(int type) {
        View card = bindingView.flCalenderContainer;
        // Before layout the size is 0, and createBitmap would throw. The click is ignored.
        if (card.getWidth() == 0 || card.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing touches the view, so it stays on the main thread. Only the save runs on a
        // worker.
        card.draw(new Canvas(bitmap));
        ThreadUtils.execute(() -> {
            // The timestamp makes each saved file name different, so repeated shares don't
            // collide.
            Uri uri = ImageExt.saveToAlbum(bitmap, this, "recipe_share_" + System.currentTimeMillis() + ".jpg", null, 90);
            // The toasts and the share app start must run on the UI thread. A null uri means the
            // save failed for every type.
            runOnUiThread(() -> {
                if (uri == null) {
                    ToastUtils.getInstance().showCustomToast(getString(R.string.save_failed));
                } else if (type == ShareStart.TYPE_PIC) {
                    ToastUtils.getInstance().showCustomToast(getString(R.string.save_success));
                } else {
                    ShareStart.shareImage(this, uri, type);
                }
            });
        });
    }
}
