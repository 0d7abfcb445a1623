/*
 * Runs the first-launch privacy consent screen. It loads the latest privacy agreement from the
 * server into a WebView, or shows a static text view when the load fails or returns no text. "Next
 * step" requests the runtime permissions selected by the privacys flags and then calls finishPage.
 * The cancel button opens AuthPrivacyPop, whose authAgree callback either takes the same path or
 * closes with RESULT_CANCELED. finishPage opens SplashActivity with request code 262 and runs app
 * initialization on a worker thread. The result of that request decides whether MainActivity is
 * started.
 */
package com.dalrerel.aiot.ui.privacy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.android.baseconfig.base.AndroidWorkaround;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.AppInit;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.PrivacyImpl;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.DisplayUtil;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.databinding.ActivityAuthPrivacyBinding;
import com.dalrerel.aiot.mine.ui.activity.DebugSettingActivity;
import com.dalrerel.aiot.util.AuthPrivacyPop;

import java.util.ArrayList;
import java.util.List;

public class AuthPrivacyActivity extends BaseMVVMActivity<NoViewModel, ActivityAuthPrivacyBinding> implements AuthPrivacyPop.AuthPrivacyCallback {
    /** 快速点击系数 */
    static final int COUNTS = 7;
    /** 规定有效时长 */
    static final long DURATION = 1500;

    private RxPermissions rxPermissions;
    /**
     * Each index picks permissions in checkPermission: 0 adds both location permissions, 1 adds
     * phone state, 2 adds external storage and camera. Index 3 is not read there.
     */
    boolean[] privacys = { false, false, false, false };
    /**
     * Stays -1 unless getNewPrivacy gets a usable agreement, and getUniqueId sends this value to
     * agreePrivacy.
     */
    private long agreementVersionId = -1;

    /**
     * Holds the uptime of the last COUNTS taps on the privacy text, oldest first. continuousClick
     * shifts it left on every tap.
     */
    long[] mHits = new long[COUNTS];

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_auth_privacy;
    }

    /**
     * The navigation bar listener is registered before super.onCreate. Its result is stored in
     * AppAgent.isNavigationBarExist, and initData reads that field again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //监听导航栏显示和隐藏
        SystemUtils.isNavigationBarExist(this, (navigationBarExist, navigationBarHeight) -> {
            Logc.i("onNavigationState= " + navigationBarExist + ", b= " + navigationBarHeight);
            // On vivo devices either the callback's flag or DisplayUtil.hasNavigationBar counts as
            // a bar. On other brands only the callback's flag is used.
            boolean isNavigationBarExist = "vivo".equalsIgnoreCase(Build.BRAND) ? (navigationBarExist || DisplayUtil.hasNavigationBar(this)) : navigationBarExist;
            AppAgent.isNavigationBarExist = isNavigationBarExist;
            if (isNavigationBarExist) {
                AndroidWorkaround.assistActivity(this, navigationBarHeight);
            } else {
                AndroidWorkaround.assistActivity(this, 0);
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();

        rxPermissions = new RxPermissions(this);

        AuthPrivacyPop.getInstance().initPop(this);
        AuthPrivacyPop.getInstance().setCallback(this);

        bindingView.btnCancel.setOnClickListener(this::onViewClicked);
        bindingView.btnNextStep.setOnClickListener(this::onViewClicked);
        bindingView.tvPrivacyText.setOnClickListener(this::onViewClicked);

        // Applies the bottom inset again from the stored flag, but takes the height from
        // SystemUtils.getNavigationHeight instead of the callback value.
        if (AppAgent.isNavigationBarExist) {
            AndroidWorkaround.assistActivity(this, SystemUtils.getNavigationHeight(this));
        } else {
            AndroidWorkaround.assistActivity(this, 0);
        }

        getNewPrivacy();
    }

    /**
     * Asks for the "USERPRIVACYAGREE" agreement. The WebView is used only when the response
     * succeeds, has data, and has non-empty simple context. Any other response, or an error, shows
     * the static text view instead.
     */
    private void getNewPrivacy() {
        PrivacyImpl.getInstance().getNewPrivacy("USERPRIVACYAGREE")
                .subscribe(data -> {
                    if (data.isSuccess() && data.data != null && !TextUtils.isEmpty(data.data.getAgreementSimpleContext())) {
                        bindingView.tvPrivacyContent.setVisibility(View.GONE);
                        bindingView.webView.setVisibility(View.VISIBLE);
                        agreementVersionId = data.data.getAgreementVersionId();
                        String html = data.data.getAgreementSimpleContext();
                        bindingView.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    } else {
                        bindingView.tvPrivacyContent.setVisibility(View.VISIBLE);
                        bindingView.webView.setVisibility(View.GONE);
                    }
                }, e -> {
                    bindingView.tvPrivacyContent.setVisibility(View.VISIBLE);
                    bindingView.webView.setVisibility(View.GONE);
                });
    }

    /**
     * Polls on a worker thread every 200 ms until both QuinoxlessFramework and SuporPresenter
     * report a successful init. An interrupt is only printed, and polling goes on.
     */
    private void initCmcc() {
        ThreadUtils.execute(() -> {
            while (!QuinoxlessFramework.initSuccess() || !SuporPresenter.initSuccess()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each link span starts one character before its six-character keyword and ends one character
     * after it. For example, if "用户服务协议" starts at index 10, the span covers indexes 9 to 16 (end
     * 17 exclusive). If a keyword is missing from the string, indexOf gives -1, the start becomes
     * -2, and setSpan throws.
     */
    @Override
    public void initView() {
        bindingView.btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        bindingView.btnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        String bottomTip = getString(R.string.privacy_bottom_tip);
        SpannableString spannableString = new SpannableString(bottomTip);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, bottomTip.indexOf("用户服务协议") - 1, bottomTip.indexOf("用户服务协议") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, bottomTip.indexOf("隐私保护声明") - 1, bottomTip.indexOf("隐私保护声明") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), bottomTip.indexOf("用户服务协议") - 1, bottomTip.indexOf("用户服务协议") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), bottomTip.indexOf("隐私保护声明") - 1, bottomTip.indexOf("隐私保护声明") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvBottomTip.setText(spannableString);
        // A transparent highlight keeps a pressed link from painting a background.
        bindingView.tvBottomTip.setHighlightColor(0);
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        bindingView.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens WebActivity with extras "type" = 1 and the given url.
     */
    private void gotoPrivacy(String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    // Check permission
    private void checkPermission() {
        // Consent is saved as "authPrivacyPolicy" = 1 before any permission prompt. Denying
        // permissions afterwards therefore still counts as having agreed.
        BaseSharedPreferences.setInt(SuporApplication.getInstance(), "authPrivacyPolicy", 1);
        List<String> lackPermissions = new ArrayList<>();
        if (privacys[0]) {
            lackPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            lackPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (privacys[1]) {
            lackPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (privacys[2]) {
            lackPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            lackPermissions.add(Manifest.permission.CAMERA);
        }

        String[] permissions = new String[lackPermissions.size()];
        lackPermissions.toArray(permissions);
        // Below Android M, permissions are granted at install time, so the flow goes straight to
        // finishPage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lackPermissions.size() > 0) {
                // aBoolean is true only when every requested permission is granted. finishPage
                // runs either way, so a denial never blocks the flow.
                rxPermissions.request(permissions).subscribe(aBoolean -> {
                    if(aBoolean){
                        Logc.i("permission request: success");
                    }else {
                        Logc.i("permission request: failed");
                    }
                    finishPage();
                });
            } else {
                finishPage();
            }
        } else {
            finishPage();
        }
    }

    /**
     * Runs on the worker thread started by finishPage. It reuses the stored id, or builds
     * "ANDROID-" plus the device mark and saves it. GlobalDataCache.uniqueId is set before push
     * binding and the consent upload. Both the result and any error of agreePrivacy are ignored.
     */
    private void getUniqueId(){
        String uniqueId = BaseSharedPreferences.getString(this, "uniqueId");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = "ANDROID-" + GetAndroidUniqueMark.getUniqueId(this);
            BaseSharedPreferences.setString(SuporApplication.getInstance(), "uniqueId", uniqueId);
        }
        Logc.d("getUniqueId: " + uniqueId);

        GlobalDataCache.uniqueId = uniqueId;
        PushMsgService.bindUser();
        PushMsgService.uploadThridToken();
        PrivacyImpl.getInstance().agreePrivacy("USERPRIVACYAGREE", agreementVersionId, uniqueId).subscribe(data->{}, throwable->{});
    }

    /**
     * SplashActivity is opened first, on the UI thread, with request code 262, which
     * onActivityResult checks. The worker then runs init, the init poll, id setup, the splash
     * counter and updateTiny in that order.
     */
    private void finishPage(){
        Intent intent = new Intent(this, SplashActivity.class);
        startActivityForResult(intent, 262);

        ThreadUtils.execute(() -> {
            AppInit.getInstance().onCreate();
            initCmcc();
            getUniqueId();
            MPLoggerUtils.splashCount();
            SuporPresenter.getInstance().updateTiny();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel does not leave the screen; it opens the confirmation popup, which answers
                // through authAgree.
                AuthPrivacyPop.getInstance().showPop(this, bindingView.rlRoot);
                break;
            case R.id.btn_next_step:
                checkPermission();
                break;
            case R.id.tv_privacy_text:
                continuousClick();
                break;
        }
    }

    @Override
    public void onChecked(boolean state) {

    }

    /**
     * back
     */
    public void onBackPressed() {
        // super is not called, so back always closes this screen with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 262 is the request code used by finishPage. A cancelled splash just finishes this
        // screen. Any other result either returns 1 to the caller, when MainActivity is already
        // alive, or starts MainActivity.
        if (requestCode == 262) {
            if (resultCode == RESULT_CANCELED) {

            } else {
                if (AppAgent.containActivity(MainActivity.class)) {
                    setResult(1);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    AuthPrivacyActivity.this.overridePendingTransition(R.anim.activity_open_enter, 0);
                }
            }

            finish();
        }
        // Clears the transition animation for every request code, not only 262.
        AuthPrivacyActivity.this.overridePendingTransition(0, 0);
        Logc.i("onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
    }

    @Override
    public void authAgree(boolean isAgree) {
        if (isAgree) {
            AuthPrivacyPop.getInstance().dismissPop();
            checkPermission();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * 连续快速击屏，开启测试模块
     */
    private void continuousClick() {
        // 每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // 为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // mHits[0] is the seventh most recent tap. For example, taps at 1000, 1200, … 2200 ms give
        // 1000 >= 2200 - 1500 = 700, so seven taps within 1500 ms open the debug screen.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // A fresh array is needed so that the next tap cannot reopen the screen straight away.
            mHits = new long[COUNTS];
            startActivity(new Intent(this, DebugSettingActivity.class));
            this.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }
}
