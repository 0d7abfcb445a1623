/*
 * Shows three tappable rows and opens a web page for the one tapped. Each row maps to a fixed
 * agreement address and a localized title, which are packed with a constant type into an intent's
 * extras for WebActivity. The toolbar's back icon and its text both close the screen.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityOneKeyLoginBinding;

/**
 * 一键登录协议
 */
public class OneKeyLoginActivity extends BaseMVVMActivity<NoViewModel, ActivityOneKeyLoginBinding> implements View.OnClickListener {
    /**
     * Sent as the "type" extra with every page this screen opens; the other setting screens here
     * send the same value 1.
     */
    private static final int TYPE = 1;
    private static final String URL_CU = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    private static final String URL_CT = "https://i.appmaker.example/tianyiAgreement.htm";
    private static final String URL_CMCC = "https://wap.cmpassport.com/resources/html/contract.html";
    @Override
    protected int resourceId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());

        bindingView.rlOneKeyLoginCmcc.setOnClickListener(this);
        bindingView.rlOneKeyLoginCt.setOnClickListener(this);
        bindingView.rlOneKeyLoginCu.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cu title and address are the defaults, so a click from any view whose id is neither
        // the cmcc nor the ct row opens the cu page.
        String title = getString(R.string.one_key_login_cu);
        String url = URL_CU;
        if (id == R.id.rl_one_key_login_cmcc) {
            title = getString(R.string.one_key_login_cmcc);
            url = URL_CMCC;
        } else if (id == R.id.rl_one_key_login_ct) {
            title = getString(R.string.one_key_login_ct);
            url = URL_CT;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE);
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }
}
