/*
 * Shows the cached user profile read from GlobalDataCache.userInfo: avatar, nickname, gender,
 * mobile, registration date, chronology name and signature. A next-step button opens an
 * email-input dialog. The screen has no view model, so everything comes from that cache. With no
 * cached profile it finishes right away.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.text.TextUtils;

import com.android.baseconfig.common.utils.DateTimeUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityUserInfoDetailExportBinding;
import com.dalrerel.aiot.mine.view.EmailInputDialog;

/**
 * 用户个人信息导出
 */
public class UserInfoDetailExportActivity extends BaseMVVMActivity<NoViewModel, ActivityUserInfoDetailExportBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_user_info_detail_export;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        // finish does not leave initView, so the next-step listener below is still attached even
        // when the screen is closing.
        if (GlobalDataCache.userInfo == null) {
            finish();
        } else {
            BitmapUtil.loadUrl(this, GlobalDataCache.userInfo.getFaceImage(), bindingView.ivHead);
            // Nickname, gender and signature go through getNotNullValue before display. Mobile and
            // chronology name are passed to setText unchanged.
            bindingView.tvNickName.setText(NotNullUtils.getNotNullValue(GlobalDataCache.userInfo.getNickName()));
            bindingView.tvGender.setText(NotNullUtils.getNotNullValue(GlobalDataCache.userInfo.getGenderName()));
            bindingView.tvMobile.setText(GlobalDataCache.userInfo.getMobile());
            String createDate = GlobalDataCache.userInfo.getCreateDate();
            // An empty or null date skips formatting and leaves the view's layout text in place.
            // Otherwise the server string is reformatted as year.month.day with dots as
            // separators.
            if (!TextUtils.isEmpty(createDate)) {
                bindingView.tvRegister.setText(DateTimeUtils.formatDateString(createDate, "yyyy.MM.dd"));
            }
            bindingView.tvChronology.setText(GlobalDataCache.userInfo.getChronologyName());
            bindingView.tvSign.setText(NotNullUtils.getNotNullValue(GlobalDataCache.userInfo.getUserSign()));
        }
        bindingView.btnNextStep.setOnClickListener(v -> showEmailInputDialog());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void showEmailInputDialog() {
        EmailInputDialog.Builder builder = new EmailInputDialog.Builder(this);
        builder.setTitle(R.string.privacy_personal_export_title);
        builder.setPositiveButton(R.string.next_step, (dialog, which) -> {
        });
        EmailInputDialog dialog = builder.create();
        // Because the dialog is not cancelable, the back key or a tap outside does not close it;
        // only its own buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }
}
