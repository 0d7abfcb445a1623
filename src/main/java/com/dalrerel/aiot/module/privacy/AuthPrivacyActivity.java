/*
 * Shows the first-launch consent screen: three checkboxes pick which groups of runtime permissions
 * to ask for, and a fourth, the agreement box, must be ticked before going on. Agreeing, through
 * the next-step button or the AuthPrivacyPop callback, stores consent in shared preferences,
 * requests the chosen permissions, launches the mini app for the current server, schedules this
 * screen to close and publishes a device id to the push service. The privacys array is shared
 * state: checkbox listeners write it, checkStatus reads it to relabel the button, and
 * checkPermission reads it to build the permission list. Seven quick taps on the title turn on
 * debug logging.
 */
package com.dalrerel.aiot.module.privacy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.helper.PrivacyProtocolHelper;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.utils.AuthPrivacyPop;

import java.util.ArrayList;
import java.util.List;

public class AuthPrivacyActivity extends BaseActivity implements AuthPrivacyPop.AuthPrivacyCallback {

    @BindView(R.id.ll_root)
    View llRoot;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.cb_cook)
    CheckBox cbCook;
    @BindView(R.id.cb_config)
    CheckBox cbConfig;
    @BindView(R.id.cb_push)
    CheckBox cbPush;
    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tv_privacy_text)
    TextView tvPrivacyText;

    /**
     * Indexes 0, 1 and 2 are written by the cbConfig, cbPush and cbCook listeners; all start true,
     * so every permission group is requested if no box is ever toggled.
     */
    boolean[] privacys = {true, true, true, true};

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_privacy);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initView();
        // The pop is a singleton; initPop and setCallback tie it to this activity so its choices
        // come back through authAgree and onChecked.
        AuthPrivacyPop.getInstance().initPop(this);
        AuthPrivacyPop.getInstance().setCallback(this);
        initCmcc();
    }
    private void initCmcc(){
        ThreadUtils.execute(() -> {
            // Polls every 200 ms on a worker thread until both frameworks report success; an
            // interrupt is only printed and the loop keeps waiting.
            while (!(QuinoxlessFramework.initSuccess() && SuporPresenter.initSuccess())) try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (QuinoxlessFramework.initSuccess()) {
                runOnUiThread(() -> {
                    Activity currentActivity = ActivityManager.getActivity(0);
                    Logc.d("initCmcc: "+currentActivity);
                    // Uses the activity at index 0 of ActivityManager, skips when it is null, and
                    // creates the helper only when none exists yet.
                    if (currentActivity!=null&&SuporPresenter.getInstance().getCmccHelper()==null) {
                        SuporPresenter.getInstance().initCmcc(currentActivity);
                    }
                });
            }
        });
    }

    public void initView() {
        btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Each listener stores its flag before calling checkStatus, which reads the whole array.
        cbConfig.setOnCheckedChangeListener((button, checked) -> {
            privacys[0] = checked;
            checkStatus();
        });
        cbPush.setOnCheckedChangeListener((button, checked) -> {
            privacys[1] = checked;
            checkStatus();
        });
        cbCook.setOnCheckedChangeListener((button, checked) -> {
            privacys[2] = checked;
            checkStatus();
        });
        // Drives the next-step button's look and keeps the pop's checkbox in step; onChecked from
        // the pop sets this box, which runs this listener again.
        cbPrivacy.setOnCheckedChangeListener((button, checked) -> {
            btnNextStep.setBackgroundResource(checked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            btnNextStep.setTextColor(checked ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
            AuthPrivacyPop.getInstance().setCheck(checked);
        });

        String privacyText = getString(R.string.privacy_text);
        SpannableString spanTxt = new SpannableString(privacyText);
        // Each clickable span covers six characters from the first occurrence of its marker; the
        // string resource must contain every marker, since indexOf returns -1 otherwise and
        // setSpan rejects a negative start. This first span toggles the agreement box instead of
        // opening a page.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                cbPrivacy.setChecked(!cbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("请您"), privacyText.indexOf("请您") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour starts one character before the second marker and runs to the end of the
        // text.
        spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyText.indexOf("用户") - 1, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyText.setText(spanTxt);
        // LinkMovementMethod is what routes taps to the clickable spans; the transparent highlight
        // hides the pressed background.
        tvPrivacyText.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens WebActivity with the url and a type of 1 in its extras.
     */
    private void gotoPrivacy(String url) {
        Intent intent = new Intent();
        Bundle bl = new Bundle();
        bl.putInt("type", 1);
        bl.putString("url", url);
        intent.putExtras(bl);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    /**
     * Example: unchecking config, push and cook gives the common_basic_agree label and pop type 1;
     * leaving any one checked gives privacy_agree_1 and type 0.
     */
    private void checkStatus() {
        boolean allBasicDataUnchecked = false;
        if (!privacys[0] && !privacys[1] && !privacys[2]) {
            btnNextStep.setText(getResources().getString(R.string.common_basic_agree));
            allBasicDataUnchecked = true;
        } else {
            btnNextStep.setText(getResources().getString(R.string.privacy_agree_1));
        }
        AuthPrivacyPop.getInstance().setType(allBasicDataUnchecked ? 1 : 0);
    }

    private void checkPermission() {
        // The consent flag is written before any prompt, so it stays set even if the user then
        // denies every permission.
        BaseSharedPreferences.setInt(SuporApplication.getInstance(), "authPrivacyPolicy", 1);
        List<String> permissionsRequestList = new ArrayList<>();
        if (privacys[0]) {
            permissionsRequestList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsRequestList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (privacys[1]) {
            permissionsRequestList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (privacys[2]) {
            permissionsRequestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsRequestList.add(Manifest.permission.CAMERA);
        }
        String[] permissionRequestArr = new String[permissionsRequestList.size()];
        permissionsRequestList.toArray(permissionRequestArr);
        // Before M permissions are granted at install, and an empty list has nothing to ask, so
        // both cases go straight to the next steps. Example: only push checked gives a list of
        // just READ_PHONE_STATE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsRequestList.size() > 0) {
            rxPermissions.request(permissionRequestArr).subscribe(granted -> {
                // The result is only logged; startup carries on the same way whether or not the
                // permissions were granted.
                if (granted) {
                    Logc.i("permission request: success");
                } else {
                    Logc.i("permission request: failed");
                }
                startTiny();
                finishPage();
                getUniqueId();
            });
        } else {
            startTiny();
            finishPage();
            getUniqueId();
        }
    }

    /**
     * Reuses the stored id and generates and saves a new one only when none is stored; the cache
     * is filled before the push calls run.
     */
    private void getUniqueId() {
        String uniqueId = BaseSharedPreferences.getString(this, "uniqueId");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = GetAndroidUniqueMark.getUniqueId(this);
            BaseSharedPreferences.setString(SuporApplication.getInstance(), "uniqueId",uniqueId);
        }
        Logc.d("getUniqueId: "+uniqueId);
        GlobalDataCache.uniqueId = uniqueId;
        PushMsgService.bindUser();
        PushMsgService.uploadThridToken();
    }

    private void startTiny() {
        Bundle bl = new Bundle();
        bl.putBoolean("needAnimInTiny", true);
        Logc.d("startTiny: mpaas userid = "+ MPLogger.getUserId());
        // each server setting launches its own mini app
        if (AppAgent.currentServer == 0) {
            MPNebula.startApp("1000240220201225", bl);
        } else if (AppAgent.currentServer == 1) {
            MPNebula.startApp("1000240220201021", bl);
        } else if (AppAgent.currentServer == 2) {
            MPNebula.startApp("1000240220201228", bl);
        }
        PrivacyProtocolHelper privacyProtocolHelper = new PrivacyProtocolHelper(SuporApplication.getInstance());
        privacyProtocolHelper.checkUpdate();
    }

    private void finishPage() {
        // The activity closes 300 ms later via the application's main handler rather than at once.
        SuporApplication.getInstance().mainHandler.postDelayed(() -> finish(), 300);
    }

    @OnClick({R.id.btn_next_step, R.id.btn_cancel,R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Without the agreement box ticked, the only result is a toast; nothing is stored
                // or requested.
                if (!cbPrivacy.isChecked()) {
                    ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.privacy_disagree_toast));
                    return;
                }
                checkPermission();
                break;
            case R.id.btn_cancel:
                // The pop is anchored to the root view; the user's choice comes back through
                // authAgree.
                AuthPrivacyPop.getInstance().showPop(this, llRoot);
                break;
            case R.id.tv_title:
                continuousClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void authAgree(boolean allow) {
        AuthPrivacyPop.getInstance().dismissPop();
        // Allowing follows the same path as the next-step button; refusing just closes this
        // screen.
        if (allow) {
            checkPermission();
        } else {
            finish();
        }
    }

    @Override
    public void onChecked(boolean checked) {
        cbPrivacy.setChecked(checked);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }


    /**
     * Sliding window of the last seven tap times; its length is COUNTS.
     */
    long mHits[] = new long[COUNTS];

    /**
     * Example: taps at 0, 200, ... 1200 ms leave mHits[0] at 0, and 0 >= 1200 - 1500, so the
     * seventh tap inside 1.5 s switches debug mode on.
     */
    private void continuousClick() {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - AuthPrivacyActivity.DURATION)) {
            // A fresh array means another seven quick taps are needed to trigger again.
            mHits = new long[COUNTS];
            AuthnHelper.setDebugMode(true);
            AppNetDelegate.setLogger(true);
            Logc.setLogLevel(Logc.LogLevel.LEVEL_VERBOSE);
            Logc.i("debug mode is open now!!!");
            ToastUtils.getInstance().showCustomToast("Debug Mode");
        }
    }

    static final long DURATION = 1500;
    /**
     * Number of taps that turns on debug mode; it sets the length of mHits.
     */
    static final int COUNTS = 7;//点击次数
}
