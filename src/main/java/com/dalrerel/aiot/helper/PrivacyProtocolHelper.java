/*
 * Keeps the user's consent to the privacy and service agreements current. checkUpdate asks the
 * server whether the newest privacy agreement version is agreed for GlobalDataCache.uniqueId. If
 * it is not, it shows a modal dialog whose highlighted phrase opens the statement in WebActivity;
 * "exit" finishes every activity, and "agree" posts consent and closes the dialog. A separate
 * chain, getUserPrivacyProtocol then getUserServerProtocol then check, loads both agreements in
 * turn into shared fields. It then compares their last-update times with times stored in
 * BaseSharedPreferences and either stores the new times or opens ProtocolActivity with them.
 */
package com.dalrerel.aiot.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.api.PrivacyImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.UserAgreementBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.ui.privacy.ProtocolActivity;

import java.util.Date;
import java.util.List;

/**
 * 更新用户隐私协议
 **/
public class PrivacyProtocolHelper {

    /**
     * Set to true only, just before ProtocolActivity is started; this class never clears it.
     */
    public static boolean UPDATE_PROTOCOL;

    private final Context context;

    public PrivacyProtocolHelper(Context context) {
        this.context = context;
    }

    public void checkUpdate() {

        checkPrivacyAgree();
    }

    private void checkPrivacyAgree() {

        // The same type string is used for the query and for the later consent post, so both refer
        // to the same agreement.
        String type = "USERPRIVACYAGREE";
        PrivacyImpl.getInstance().checkAgreePrivacy(type, GlobalDataCache.uniqueId)
                .subscribe(data -> {
                            if (data.isSuccess()) {
                                // A successful reply without data shows nothing, and a failed
                                // request or an error is also ignored silently.
                                if (data.data == null) {
                                    return;
                                }

                                boolean isAgree = data.data.isNewVersionIsAgree();
                                if (!isAgree) {
                                    // 未同意用户隐私协议，同意后才能进行后续操作
                                    AppBasicDialog.Builder builder = new AppBasicDialog.Builder(context, false);
                                    builder.setTitle("隐私政策更新");
                                    builder.setAverageButton(false);
                                    View view = View.inflate(context, R.layout.view_privacy_update_txt, null);
                                    TextView tvInfo = view.findViewById(R.id.tv_info);

                                    String updateTxt = context.getString(R.string.privacy_update_txt);
                                    SpannableString spannableString = new SpannableString(updateTxt);
                                    // The span covers the six-character phrase plus one character
                                    // on each side (indexOf − 1 to indexOf + 7). This relies on
                                    // privacy_update_txt containing the phrase with a character
                                    // before it.
                                    spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            // The activity is looked up at click time rather than
                                            // using context. The base host is one of two, chosen
                                            // by AppAgent.currentServer (0 picks the first),
                                            // followed by the agreement version id from the reply.
                                            Activity activity = AppAgent.getCurrentActivity();
                                            String baseUrl = AppAgent.currentServer == 0
                                                    ? "https://iot-app.example/" : "https://iot-app-test.example/";
                                            String url = baseUrl + "iot/app/v1/notice/versionId/" + data.data.getAgreementVersionVo().getAgreementVersionId();

                                            Intent intent = new Intent();
                                            Bundle extras = new Bundle();
                                            extras.putInt("type", 1);
                                            extras.putString("title", "隐私保护声明");
                                            extras.putString("url", url);
                                            intent.putExtras(extras);
                                            intent.setClass(activity, WebActivity.class);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(0, 0);
                                        }

                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            // Removes the default link underline; the colour comes
                                            // from the ForegroundColorSpan added below.
                                            ds.setUnderlineText(false);
                                        }
                                    }, updateTxt.indexOf("隐私保护声明") - 1, updateTxt.indexOf("隐私保护声明") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    //需要控制前景色,选中后背景就是灰色的
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), updateTxt.indexOf("隐私保护声明") - 1, updateTxt.indexOf("隐私保护声明") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    tvInfo.setText(spannableString);
                                    //这一行是解决选中文本后,背景色为灰色的代码
                                    tvInfo.setHighlightColor(0);
                                    //一定要添加这一行,否则点击后无反应
                                    tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

                                    builder.setContentView(view);
                                    // Finishes all activities, so refusing closes the app instead
                                    // of leaving it usable.
                                    builder.setNegativeButton(
                                            "退出应用"
                                            , (dialog, which) -> {
                                                dialog.cancel();
                                                ActivityManager.finishAll();
                                            });
                                    builder.setPositiveButton(
                                            "同意并继续", (dialog, which) -> {
                                                // 隐私协议同意
                                                PrivacyImpl.getInstance().agreePrivacy(type,
                                                        data.data.getAgreementVersionVo().getAgreementVersionId(), GlobalDataCache.uniqueId)
                                                        .subscribe(loginBase -> {
                                                        }, throwable -> {
                                                        });

                                                dialog.cancel();
                                            });

                                    AppBasicDialog privacyUpdateDialog = builder.create();
                                    // The back key and outside taps cannot dismiss the dialog,
                                    // leaving only the two buttons.
                                    privacyUpdateDialog.setCancelable(false);
                                    privacyUpdateDialog.show();
                                }
                            }
                        }, throwable -> {
                        }
                );
    }

    /**
     * Filled by the fetch chain and read by check; each stays null when its request fails or
     * returns an empty list.
     */
    UserAgreementBean userPrivacy = null;
    UserAgreementBean userServer = null;

    /**
     * Takes the first entry only. Success and error both continue to getUserServerProtocol, so
     * check always runs once both requests have finished.
     */
    private void getUserPrivacyProtocol() {
        UserImpl.getInstance().getUserPrivacyProtocol()
                .subscribe(
                        data -> {
                            if (data.isSuccess()) {
                                List<UserAgreementBean> list = data.data.list;
                                if (list.size() > 0) {
                                    userPrivacy = list.get(0);
                                }
                            } else {
                                Logc.e("getUserPrivacyProtocol: " + data.code);
                            }

                            getUserServerProtocol();
                        }
                        , error -> {
                            Logc.e("getUserPrivacyProtocol: " + error);
                            getUserServerProtocol();
                        }
                );
    }

    /**
     * Same handling as the privacy fetch, but stores into userServer and then always runs check.
     */
    private void getUserServerProtocol() {
        UserImpl.getInstance().getUserServerProtocol()
                .subscribe(
                        data -> {
                            if (data.isSuccess()) {
                                List<UserAgreementBean> list = data.data.list;
                                if (list.size() > 0) {
                                    userServer = list.get(0);
                                }
                            } else {
                                Logc.e("getUserServerProtocol: " + data.code);
                            }

                            check();
                        }
                        , error -> {
                            Logc.e("getUserServerProtocol: " + error);
                            check();
                        }
                );
    }

    /**
     * Defaults: when an agreement is missing or its date cannot be parsed, its time is 0 and its
     * notice flag is 1.
     */
    private void check() {
        long userPrivacyTime = 0;
        long userServerTime = 0;
        int userPrivacyNotice = 1;
        int userServerNotice = 1;
        if (userPrivacy != null) {
            userPrivacyNotice = userPrivacy.getIsNotice();
            Date privacyDate = Util.parseDate(userPrivacy.getLastUpdate());
            if (privacyDate != null) {
                userPrivacyTime = privacyDate.getTime();
                Logc.d("userPrivacyTime: " + userPrivacyTime + ", userPrivacyNotice: " + userPrivacyNotice);
            }
        }

        if (userServer != null) {
            userServerNotice = userServer.getIsNotice();
            Date serverDate = Util.parseDate(userServer.getLastUpdate());
            if (serverDate != null) {
                userServerTime = serverDate.getTime();
                Logc.d("userServerTime: " + userServerTime + ", userServerNotice: " + userServerNotice);
            }
        }

        long oldUserPrivacyTime = BaseSharedPreferences.getLong(context, "USER_PRIVACY_TIME");
        long oldUserServerTime = BaseSharedPreferences.getLong(context, "USER_SERVER_TIME");
        Logc.d("oldUserPrivacyTime: " + oldUserPrivacyTime + ", oldUserServerTime: " + oldUserServerTime);

        // On the first-run consent screen, the times are recorded without any prompt.
        if (AppAgent.getCurrentActivity() != null && "AuthPrivacyActivity".equalsIgnoreCase(AppAgent.getCurrentActivity().getClass().getSimpleName())) {
            // 首次启动同意隐私协议，更新时间
            // 缓存本地
            BaseSharedPreferences.setLong(context, "USER_PRIVACY_TIME", userPrivacyTime);
            BaseSharedPreferences.setLong(context, "USER_SERVER_TIME", userServerTime);
            return;
        }

        // 用户本地协议时间为空，即用户首次启动app，保存时间
        if (oldUserPrivacyTime == 0 || oldUserServerTime == 0) {
            // 缓存本地
            BaseSharedPreferences.setLong(context, "USER_PRIVACY_TIME", userPrivacyTime);
            BaseSharedPreferences.setLong(context, "USER_SERVER_TIME", userServerTime);
            return;
        }

        // Example: stored privacy time 1000 and server time 2000, with notice 1, opens
        // ProtocolActivity. The new times travel in the intent and are not stored here. With
        // notice set but neither time newer, nothing is stored. With neither notice flag equal to
        // 1, the times are stored silently.
        boolean isNotice = userPrivacyNotice == 1 || userServerNotice == 1;
        if (isNotice) {
            // 需要提示用户隐私协议有更新
            // 服务器保存的协议时间比app本地保存的时间新
            if (userPrivacyTime > oldUserPrivacyTime || userServerTime > oldUserServerTime) {
                startProtocolActivity(userPrivacyTime, userServerTime);
            }
        } else {
            // 无需提示用户隐私协议有更新，直接保存用户同意协议时间
            // 缓存本地
            BaseSharedPreferences.setLong(context, "USER_PRIVACY_TIME", userPrivacyTime);
            BaseSharedPreferences.setLong(context, "USER_SERVER_TIME", userServerTime);
        }
    }

    /**
     * Returns without action when there is no current activity. While a loading screen is in
     * front, it retries every 2000 ms on the main handler until another activity is current.
     */
    private void startProtocolActivity(long userPrivacyTime, long userServerTime) {
        Activity currentActivity = AppAgent.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        // Loading页面不弹出
        boolean isLoading = "LoadingPage".equalsIgnoreCase(currentActivity.getClass().getSimpleName())
                || "H5LoadingActivity".equalsIgnoreCase(currentActivity.getClass().getSimpleName());
        if (isLoading) {
            Logc.d("isLoading: " + isLoading);
            SuporApplication.getInstance().mainHandler.postDelayed(() -> startProtocolActivity(userPrivacyTime, userServerTime), 2000);
            return;
        }

        UPDATE_PROTOCOL = true;
        Intent intent = new Intent();
        intent.putExtra("USER_PRIVACY_TIME", userPrivacyTime);
        intent.putExtra("USER_SERVER_TIME", userServerTime);
        intent.setClass(currentActivity, ProtocolActivity.class);
        // The result returns to the current activity's onActivityResult with request code 258.
        currentActivity.startActivityForResult(intent, 258);
        currentActivity.overridePendingTransition(0, 0);
    }
}
