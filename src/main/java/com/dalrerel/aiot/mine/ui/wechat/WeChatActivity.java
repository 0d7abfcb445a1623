/*
 * Lets a logged-in user turn the WeChat service authorization on or off. On start it asks the view
 * model for the current status and shows either the start or the close button. Each button sends
 * "yes" or "no" through setWechatOauth. The outcome arrives on a second LiveData, which swaps the
 * buttons, shows a toast and posts "success" or "cancel" on RxBus3 under the tag "wetchat". Any
 * other payload opens WechatStartActivity.
 */
package com.dalrerel.aiot.mine.ui.wechat;

import android.content.Intent;
import android.view.View;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityWeChatBinding;

/**
 * 微信公众号
 */
public class WeChatActivity extends BaseMVVMActivity<WechatViewModel, ActivityWeChatBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_we_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());

        // Unlike the close button, this handler does not call showLoading. The result observer
        // calls closeLoading either way.
        bindingView.btnStart.setOnClickListener(v -> {
            viewModel.setWechatOauth("yes");
        });
        bindingView.btnClose.setOnClickListener(v -> {
            showLoading();
            viewModel.setWechatOauth("no");
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // A guest gets a toast and has the button row hidden. The method returns before any
        // request is made or any observer is registered, so neither LiveData is observed.
        if (!AppAgent.isLogin()) {
            ToastUtils.getInstance().showCustomToast("请先登录账号才能使用微信授权");
            bindingView.llBtn.setVisibility(View.GONE);
            closeLoading();
            return;
        }
        // The request is issued before the observers are attached. This is harmless because
        // LiveData keeps the last value and hands it to an observer that attaches later.
        viewModel.getWechatOauthStatus();

        viewModel.getOauthStatusResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                String status = (String) ((Result.Success<?>) result).getData();
                // The match ignores case. Any status other than "yes", including null, leaves the
                // start button visible.
                if ("yes".equalsIgnoreCase(status)) {
                    bindingView.btnStart.setVisibility(View.GONE);
                    bindingView.btnClose.setVisibility(View.VISIBLE);
                } else {
                    bindingView.btnStart.setVisibility(View.VISIBLE);
                    bindingView.btnClose.setVisibility(View.GONE);
                }
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("获取微信授权信息失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });

        viewModel.getOauthResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                String status = (String) ((Result.Success<?>) result).getData();
                // The payload is either the isOauth value that was sent or a follow URL. For
                // example, tapping start sends "yes". If the server replies with a follow URL,
                // that URL matches neither branch, so the start screen is opened instead.
                if ("no".equalsIgnoreCase(status)) {
                    bindingView.btnStart.setVisibility(View.VISIBLE);
                    bindingView.btnClose.setVisibility(View.GONE);
                    ToastUtils.getInstance().showCustomToast("关闭微信服务成功");
                    RxBus3.getInstance().post("wetchat", "cancel");
                } else if ("yes".equalsIgnoreCase(status)) {
                    bindingView.btnStart.setVisibility(View.GONE);
                    bindingView.btnClose.setVisibility(View.VISIBLE);
                    ToastUtils.getInstance().showCustomToast("开启微信服务成功");
                    RxBus3.getInstance().post("wetchat", "success");
                } else {
                    Intent intent = new Intent(WeChatActivity.this, WechatStartActivity.class);
                    startActivity(intent);

                }

            } else if (result instanceof Result.Error) {
                // Both the open and the close requests share this single error branch and its
                // message.
                ToastUtils.getInstance().showCustomToast("关闭微信服务失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });
    }
}
