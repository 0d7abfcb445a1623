/*
 * Shows a banner carousel in a plain Dialog sized to 74% of the screen width, with a page
 * indicator and a close icon. The list passed to setBannerInfoList must be set before the first
 * show, because onCreate builds the pager from it and calls size() on it.
 */
package com.dalrerel.aiot.common.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.OperationBannerAdapter;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;

import java.util.List;

public class OperationalActivitiesDialog extends Dialog {

    private Activity activity;
    private List<BannerInfo> bannerInfoList;

    public OperationalActivitiesDialog setBannerInfoList(List<BannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
        return this;
    }

    /**
     * Casts the context to Activity, so any other kind of context throws ClassCastException; the
     * two-argument constructor leaves activity null.
     */
    public OperationalActivitiesDialog(@NonNull Context context) {
        this(context, R.style.AppTipsDialog);
        activity = (Activity) context;
    }

    public OperationalActivitiesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation_activities);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives (int) 799.2, which is 799 pixels.
        lp.width = (int) (dm.widthPixels * 0.74);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        NeedScrollViewPager vpBanners = findViewById(R.id.vp_banners);
        UIndicator indicator = findViewById(R.id.indicator);
        vpBanners.setAdapter(new OperationBannerAdapter(activity, bannerInfoList, this));
        indicator.attachToViewPager(vpBanners);
        // With more than one banner, swiping is enabled and the pager starts at the list size
        // times 1000; for example, 3 banners open at item 3000. With zero or one banner, the
        // indicator is hidden and paging is locked.
        if(bannerInfoList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            vpBanners.setNeedScroll(true);
            vpBanners.setCurrentItem(bannerInfoList.size() * 1000);
        } else {
            indicator.setVisibility(View.GONE);
            vpBanners.setNeedScroll(false);
        }
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            // cancel() is also what an outside touch triggers, so both paths fire any cancel
            // listener before the dialog is dismissed.
            cancel();
        });
    }

}
