/*
 * About screen. It shows the installed version name and links to a company web page, the
 * release-notes list, the app market and an algorithm-filing web page. A reminder dot appears when
 * the version check reports an update. Seven taps on the logo within 1.5 seconds open the debug
 * settings screen; a sliding window of tap times keeps track of them.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.ui.activity.EasyWebActivity;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityAboutBinding;
import com.dalrerel.aiot.mine.ui.activity.DebugSettingActivity;

public class AboutActivity extends
        BaseMVVMActivity<AboutViewModel, ActivityAboutBinding> {

    /**
     * Number of logo taps needed, and the size of the tap-time window.
     */
    final static int COUNTS = 7;//点击次数
    /**
     * Largest allowed span in milliseconds between the first and the last of those taps.
     */
    final static long DURATION = 1500;//規定有效時間
    /**
     * Passed as the "type" extra to both web screens.
     */
    private static final int TYPE = 1;

    /**
     * Uptime in milliseconds of the last COUNTS logo taps, oldest first; the slots hold zero until
     * they are filled.
     */
    long[] mHits = new long[COUNTS];

    @Override
    protected int resourceId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        // The version text is the prefix resource followed by the installed version name.
        String version = getString(R.string.version_prefix) + SystemUtils.getVerName(SuporApplication.getInstance());
        bindingView.tvVersion.setText(version);
        bindingView.rlJumpToSupor.setOnClickListener(view -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", TYPE);
            bundle.putString("url", getString(R.string.about_supor_url));
            bundle.putString("title", getString(R.string.supor));
            intent.putExtras(bundle);
            intent.setClass(this, WebActivity.class);
            startActivity(intent);
        });

        bindingView.ivLogo.setOnClickListener(view -> continuousClick());
        bindingView.rlFunctionIntroduction.setOnClickListener(view -> {
            Intent intent = new Intent(this, FunctionIntroductionActivity.class);
            startActivity(intent);
        });
        bindingView.rlVersionUpdate.setOnClickListener(view -> {
            MarketUtils.getTools().startMarket(this, "com.dalrerel.aiot");
        });
        // The check starts before the observer is added; LiveData keeps the last value, so the
        // result still reaches the observer.
        viewModel.getAppCheckResult();
        viewModel.getcheckResult().observe(this, result -> {
            // A null result, which the view model posts when the check fails, also hides the dot;
            // INVISIBLE keeps the dot's space in the layout.
            if (result != null && result.appIsUpdate) {
                bindingView.viewRemind.setVisibility(View.VISIBLE);
            } else {
                bindingView.viewRemind.setVisibility(View.INVISIBLE);
            }
        });
        bindingView.rlAlgorithmFiling.setOnClickListener(v->{
            String url;
            // currentServer 0 selects the first base URL and any other value the second; the same
            // page path is appended to either.
            if (AppAgent.currentServer == 0) {
                url = "https://app.example/";
            }else {
                url = "https://app-test.example/";
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", TYPE);
            bundle.putString("url", url+"recipe/share_v2/#/recordIndex");
            intent.putExtras(bundle);
            intent.setClass(getActivity(), EasyWebActivity.class);
            startActivity(intent);
        });
    }

    private void continuousClick() {
        //src 拷贝的源数组
        //srcPos 从源数组的那个位置开始拷贝.
        //dst 目标数组
        //dstPos 从目标数组的那个位置开始写数据
        //length 拷贝的元素的个数
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续COUNTS次点击
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Until seven taps are recorded mHits[0] is still 0, which passes only while uptime is at
        // most 1500 ms.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // A fresh zeroed array means the next unlock needs seven new taps.
            mHits = new long[COUNTS];//重新初始化数组
            startActivity(new Intent(this, DebugSettingActivity.class));
        }
    }


}
