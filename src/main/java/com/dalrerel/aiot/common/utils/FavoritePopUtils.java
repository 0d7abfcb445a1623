/*
 * Shows a shared bottom popup after an item is favorited, closes it automatically after 3000 ms,
 * and opens the tag-editing screen when its edit text or arrow is tapped. showPop and
 * showPopSuccess create the popup through initPop when none exists yet, fill in their texts and
 * store either item fields or a ready bean. jumpFavoriteEdit later sends that data through
 * ARouter. The popup is static and its views are those inflated by the first Activity passed to
 * initPop, and every later call reuses them.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.FTETransferBean;

import java.lang.ref.WeakReference;

public class FavoritePopUtils {

    private Handler handler;
    private static volatile FavoritePopUtils instance = null;

    /**
     * Created once by initPop and rebuilt only while it is null, so later calls, even from other
     * activities, reuse the same window and views.
     */
    private static PopupWindow popupWindow;
    private TextView tvTip;
    private TextView tvEdit;
    private ImageView ivEdit;

    private int type;
    private String itemId;
    private String image;
    private FTETransferBean fteTransferBean;

    private FavoritePopUtils() {
    }

    public static FavoritePopUtils getInstance() {
        if (instance == null) {
            instance = new FavoritePopUtils();
        }
        return instance;
    }

    public void initPop(Activity context) {
        WeakReference<Activity> weakReference = new WeakReference<>(context);
        // The handler runs on the main looper, so the delayed dismiss executes on the UI thread.
        handler = new Handler(weakReference.get().getMainLooper());

        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_favorite, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        // Not focusable and touchable outside, so the screen underneath keeps receiving input
        // while the popup shows.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        tvTip = view.findViewById(R.id.tv_tip);
        tvEdit = view.findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(v -> jumpFavoriteEdit());
        ivEdit = view.findViewById(R.id.iv_edit);
        ivEdit.setOnClickListener(v -> jumpFavoriteEdit());
        view.findViewById(R.id.root).setOnClickListener(v -> dismissPop());
        // Dismissing clears any pending auto-dismiss, so an old timer cannot close a later showing
        // early.
        popupWindow.setOnDismissListener(() -> handler.removeCallbacksAndMessages(null));
    }

    public void showPop(Activity context, View view, int type, String itemId, String image) {
        if (popupWindow == null) {
            initPop(context);
        }

        tvTip.setText(context.getString(R.string.favorite_success));
        tvEdit.setText(context.getString(R.string.favorite_add_tag));
        tvEdit.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
        ivEdit.setImageResource(R.mipmap.ic_right_arrow_green);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Drops a bean left by showPopSuccess so that jumpFavoriteEdit builds a new one from type,
        // itemId and image.
        fteTransferBean = null;

        this.type = type;
        this.itemId = itemId;
        this.image = image;

        // Removing before posting restarts the timer: a second call 2 s after the first keeps the
        // popup for 3 s from the second call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismissPop, 3000);
    }

    public void showPopSuccess(Activity context, View view, FTETransferBean fteTransferBean) {
        if (popupWindow == null) {
            initPop(context);
        }

        tvTip.setText(context.getString(R.string.favorite_has_success));
        tvEdit.setText(context.getString(R.string.favorite_edit_tag));
        tvEdit.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        ivEdit.setImageResource(R.mipmap.ic_right_arrow_white);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // A non-null bean is sent as is, so the type, itemId and image stored by an earlier
        // showPop are ignored.
        this.fteTransferBean = fteTransferBean;

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismissPop, 3000);
    }

    public boolean isPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // The dismiss is posted to tvEdit's queue and runs after work already pending on the
            // UI thread.
            tvEdit.post(() -> popupWindow.dismiss());
        }
    }

    private void jumpFavoriteEdit() {
        // With no stored bean, e.g. after showPop(ctx, v, 1, "42", img), a tap sends
        // FTETransferBean(1, "42", img).
        if (fteTransferBean == null) {
            fteTransferBean = new FTETransferBean(type, itemId, image);
        }
        ARouter.getInstance().build("/ft_mine/FavoritesTagActivity")
                .withParcelable("tagEditTransferBean", fteTransferBean)
                .withInt("source", 1)
                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                .navigation();
    // Cleared after navigating, so the next tap builds its bean from the current fields.
    fteTransferBean = null;
    }
}
