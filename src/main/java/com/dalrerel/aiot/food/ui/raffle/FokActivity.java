package com.dalrerel.aiot.food.ui.raffle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.arouter.PathUrl;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.FokInfo;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.databinding.ActivityFokBinding;

/**
 * fok活动: shows the user's fortune card (the "fokInfo" extra) on the activity's big picture; the
 * save button opens the share card screen with the same info.
 */
public class FokActivity extends BaseMVVMActivity<NoViewModel, ActivityFokBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_fok;
    }

    @Override
    protected void initView() {
        super.initView();
        FokInfo fokInfo = getIntent().getParcelableExtra("fokInfo");
        // The back button is wired before the null check, so the screen can still be closed
        // without fokInfo.
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        if (fokInfo == null) {
            return;
        }
        GlideApp.with(this).load(fokInfo.getVoteBigPictureUrl()).into(bindingView.ivBg);
        GlideApp.with(this).load(fokInfo.getCardUrl()).into(bindingView.rivFok);
        // The share screen reads the same parcel back under the same "fokInfo" key.
        bindingView.tvFokSave.setOnClickListener(v -> ARouter.getInstance().build(PathUrl.PATH_RAFFLE_FOK_SHARE)
                .withParcelable("fokInfo", fokInfo)
                .navigation(this));
    }
}
