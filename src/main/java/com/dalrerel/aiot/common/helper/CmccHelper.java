/*
 * Drives a one-tap login SDK (AuthnHelper). The constructor measures screen sizes in dp, and init
 * builds the SDK's custom auth page and starts repeated phone-info pre-fetches. displayLogin
 * starts loginAuth, first routing through a permission screen when READ_PHONE_STATE is missing.
 * The SDK answers in onGetTokenComplete, which exchanges the login token through
 * UserImpl.cmccLogin, saves the user, and then notifies the LoginListener or closes the auth page.
 * Failures and some result codes fall back to otherWay, which opens the phone-number login page in
 * the mode last given to displayLogin.
 */
package com.dalrerel.aiot.common.helper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baseconfig.common.callback.LoginListener;
import com.android.baseconfig.common.helper.LoginHelper;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.LoginClickListener;
import com.cmic.sso.sdk.auth.TokenListener;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.interfaces.CustomClickListener;
import com.dalrerel.aiot.common.ui.activity.SuporPermissionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CmccHelper implements TokenListener {
    private static final String TAG = "CmccHelper";

    /**
     * Request codes sent with each SDK call and echoed back to onGetTokenComplete. Only the login
     * code is acted on there.
     */
    private static final int CMCC_SDK_REQUEST_MOBILE_AUTH_CODE = 2222;
    private static final int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333;
    private static final int CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111;

    /**
     * Sent with every AuthnHelper request in this class.
     */
    private static final String APP_ID = "YOUR_CMCC_APP_ID";
    private static final String APP_KEY = "YOUR_CMCC_APP_KEY";

    /**
     * Token from the latest login result, exchanged through UserImpl.cmccLogin.
     */
    private String mAccessToken;
    private AuthnHelper mAuthnHelper;
    int statusBarDp;
    int navigationBarDp;
    int offsetY;
    /**
     * Loop counter for preGetPhone. It is reset to 0 when the loop ends, so a later init runs the
     * full set of fetches again.
     */
    int count = 0;
    /**
     * mobileType selects the provider line on the auth page. heightDp and middleYDp position the
     * number field and the login button.
     */
    int mobileType, heightDp, middleYDp;
    private Context context;
    private String host;
    private String loginTips;
    /**
     * Loading dialog shown after the login button is tapped. dismissDialog closes it and clears
     * the field.
     */
    private AlertDialog alertDialog;
    private AuthThemeConfig.Builder themeConfigBuilder;
    /**
     * Saved by displayLogin so otherWay opens the page in the same mode.
     */
    private boolean fullPage;

    public CmccHelper(Context context) {
        this.context = context;

        mobileType = Util.getMobileType(context);
        // Screen height converted from pixels to dp, e.g. 2340 px at density 3.0 gives 780 dp.
        heightDp = (int) (AppAgent.heightPixels / AppAgent.density);
        statusBarDp = Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context));
        loginTips = context.getResources().getString(R.string.cmcc_login_alert);
        // init uses statusBarDp and heightDp, so they must be set first.
        init();
    }

    public void init() {
        navigationBarDp = Util.px2dip(context, SystemUtils.getNavigationHeight(context));
        // The navigation bar height counts only when AppAgent reports the bar is present.
        // Otherwise it is 0.
        navigationBarDp = AppAgent.isNavigationBarExist ? navigationBarDp : 0;
        Logc.d("CmccHelper: mobileType= " + mobileType);
        // 32 dp below the status bar, e.g. a 24 dp status bar gives offsetY 56.
        offsetY = statusBarDp + 32;
        // Example: (780 - 24 - 56 - 48) / 2 = 326 dp, using integer division.
        middleYDp = (heightDp - statusBarDp - offsetY - navigationBarDp) / 2;

        // initSDK creates mAuthnHelper, which the phone-info calls started by preGetPhone rely on.
        initSDK();
        preGetPhone();
    }

    private void preGetPhone() {
        // In the background, the loop runs for count 0, 1 and 2, starting three separate
        // getPhoneInfo tasks one second apart. The failing check then leaves count at 4.
        ThreadUtils.execute(() -> {
            while (count++ < 3) {
                ThreadUtils.execute(this::getPhoneInfo);
                try {
                    // The sleep spaces out the requests. An interrupt is only logged and the loop
                    // goes on.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            count = 0;
        }, 300);
    }

    private void initSDK() {
        // The host is read before initView, which builds the two privacy links from it.
        host = AppGlobalHost.getHost();
        mAuthnHelper = AuthnHelper.getInstance(context.getApplicationContext());
        mAuthnHelper.setPageInListener((resultCode, resultJsonObj) -> {
            Logc.d("initSDK", "resultCode: " + resultCode);
        });

        // Four animation resource names, handed to setAuthPageActIn and setAuthPageActOut.
        initView(
                "activity_open_enter", "activity_close_exit",
                "activity_close_enter", "activity_open_exit"
        );
    }

    private void initView(String authPageAn, String authPageFanHui,
                          String loginBtnAn, String loginBtnFanHui) {
        // Serves only as the parent for inflation, so the view gets RelativeLayout params (cast
        // below). attachToRoot is false, so the view is not added to it.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.empty_layout, relativeLayout, false);

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // Lifts the content offsetY dp from the bottom. The same offset is added to the number and
        // button positions below.
        contentLayoutParams.bottomMargin = Util.dip2px(context, offsetY);
        contentView.setLayoutParams(contentLayoutParams);

        // The offsets ending in _B are measured from the bottom. Example with middleYDp 326 and
        // offsetY 56: the number field sits at 326+20+16+16+6+56 = 440 dp and the login button at
        // 326-20+56 = 362 dp, 78 dp lower.
        themeConfigBuilder = new AuthThemeConfig.Builder()
                .setStatusBar(0xFFFFFF, false)
                .setAuthContentView(contentView)
                .setClauseLayoutResID(R.layout.title_layout, "returnId")
                .setNavTextSize(22)
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.BLACK)
                .setNumberSize(17)
                .setNumberColor(Color.WHITE)
                .setNumberOffsetX(0)
                .setNumFieldOffsetY_B(middleYDp + 20 + 16 + 16 + 6 + offsetY)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText("本机号码可一键登录", 0xFF16BF86, 14)
                .setLogBtnOffsetY_B(middleYDp - 20 + offsetY)
                .setLogBtn(-1, 40)
                .setLogBtnMargin(14, 14)
                .setCheckTipText("请先阅读并同意《用户服务协议》与《隐私保护声明》")
                .setBackPressedListener(() -> {
                    // Back on the auth page resets isShowCmcc and reports status 5, as quit does.
                    Logc.i("cmcc login back: 5");
                    AppAgent.isShowCmcc = false;
                    SuporPresenter.getInstance().reportCmccLoginStatus(5, "");
                })
                .setLogBtnClickListener(new LoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // Built with the context passed in by the SDK callback, which shadows the
                        // field. The dialog therefore belongs to the auth page's context.
                        alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        // Back is consumed on both down and up, but the dialog closes only on the
                        // up event. Any other key also closes it on release but is not consumed.
                        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                dialog.dismiss();
                                alertDialog = null;
                            }
                            return keyCode == KeyEvent.KEYCODE_BACK;
                        });
                        alertDialog.show();

                        // The layout is set after show(), once the dialog's window exists.
                        alertDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.loading_alert, null));
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        Logc.i("CmccHelper", "onLoginClickComplete: ");
                    }
                })
                .setCheckBoxImgPath("checkbox_bg_checked", "checkbox_bg_unchecked", 17, 17)
                .setPrivacyState(false)
                .setPrivacyAlignment("请您阅读完整版 用户服务协议 和 隐私保护声明\n以及 $$运营商条款$$", "用户服务协议", host + "protocol/index.html?agreement_type=USERSERVERAGREE", "隐私保护声明", host + "protocol/index.html?agreement_type=USERPRIVACYAGREE")
                .setPrivacyText(12, 0xFFC8C8C8, 0xFFC8C8C8, true)
                .setClauseColor(0xFFC8C8C8, 0xFF16BF86)
                .setPrivacyMargin(20, 20)
                .setPrivacyOffsetY_B(statusBarDp)
                .setAuthPageActIn(authPageAn, authPageFanHui)
                .setAuthPageActOut(loginBtnAn, loginBtnFanHui);
        themeConfigBuilder.setAuthPageWindowMode(0, 0).setThemeId(-1);


        mAuthnHelper.setAuthThemeConfig(
                themeConfigBuilder
                        .build());

        // The "other way" link in the custom content leads to the phone-number login page.
        TextView otherWayTv = contentView.findViewById(R.id.tv_other_way);
        otherWayTv.setOnClickListener(new CustomClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                otherWay();
                            }
                        }
        );

        ImageView logImg = contentView.findViewById(R.id.iv_login_logo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logImg.getLayoutParams();
        // The logo is 80 dp square on small screens and 94 dp otherwise, converted to pixels.
        layoutParams.height =  AppAgent.smallScreen ? Util.dip2px(context, 80) : Util.dip2px(context, 94);
        layoutParams.width =  AppAgent.smallScreen ? Util.dip2px(context, 80) : Util.dip2px(context, 94);
        logImg.setLayoutParams(layoutParams);

        ImageView back = contentView.findViewById(R.id.iv_back);
        // The back icon in the custom content closes the auth page through quit.
        back.setOnClickListener(v->quit());
        TextView authTv = contentView.findViewById(R.id.tv_auth);
        // mobileType 2 and 3 each get their own line. Type 1 and any other value show the same
        // text.
        if (mobileType == 1) {
            authTv.setText("认证服务由中国移动提供");
        } else if (mobileType == 2) {
            authTv.setText("认证服务由中国联通提供");

        } else if (mobileType == 3) {
            authTv.setText("认证服务由中国电信提供");
        } else {
            authTv.setText("认证服务由中国移动提供");

        }
    }

    private void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            // Cleared after dismiss so a later check finds no dialog.
            alertDialog = null;
        }
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
        // A null result is ignored.
        if (jsonObject == null) {
            return;
        }

        try {
            // the result may carry the login token, so only the result code is logged
            Logc.i(TAG, "Code: " + requestCode + " : " + jsonObject.optString("resultCode"));
            // Only the login request is handled. Results for the phone-info and mobile-auth codes
            // are only logged.
            if (requestCode == CMCC_SDK_REQUEST_LOGIN_AUTH_CODE) {
                // If the result has a token, it is exchanged through UserImpl.cmccLogin for the
                // account data, which arrives asynchronously in the subscribe callbacks.
                if (jsonObject.has("token")) {
                    mAccessToken = jsonObject.optString("token");
                    Map<String, String> map = new HashMap<>(2);
                    map.put("token", mAccessToken);
                    //本机号码登陆的getLoginToken 由临时token来兑换token
                    UserImpl.getInstance()
                            .cmccLogin(mAccessToken)
                            .subscribe(regData -> {
                                        // The loading dialog is closed on both the success and
                                        // error paths.
                                        dismissDialog();

                                        if (regData.isSuccess()) {
                                            SuporPresenter.getInstance().saveInfo(regData.data, true);
                                            // A registered listener decides what follows a
                                            // successful login. Without one, the auth page is
                                            // closed and LoginSuccessHelper carries on with the
                                            // saved data.
                                            LoginListener listener = LoginHelper.getInstance().getLoginListener();
                                            if (listener != null) {
                                                listener.onLoginSuccess(AppAgent.getCurrentActivity(), true);
                                            } else {
                                                quit();
                                                LoginSuccessHelper.afterLoginSuccess(regData.data);
                                            }
                                        } else {
                                            // loginTips is a format string that receives the
                                            // server message, or the error message in the error
                                            // branch.
                                            ToastUtils.getInstance().showCustomToast(String.format(loginTips, regData.msg));
                                        }
                                    }, e -> {
                                        Logc.e("login: " + e.getMessage());
                                        dismissDialog();

                                        ToastUtils.getInstance().showCustomToast(String.format(loginTips, e.getMessage()));
                                    }
                            );
                } else {
                    // get throws JSONException when resultCode is absent. The catch below turns
                    // that into loginFailed.
                    String resultCode = (String) jsonObject.get("resultCode");
                    // These two codes close the loading dialog and go straight to the phone-number
                    // page, without the failure toast.
                    if ("200002".equalsIgnoreCase(resultCode) ||
                            "200048".equalsIgnoreCase(resultCode)) {
                        dismissDialog();
                        otherWay();
                    } else if ("200023".equalsIgnoreCase(resultCode) ||
                            "102507".equalsIgnoreCase(resultCode)
                    ) {
                        loginFailed();
                        return;
                    } else if ("200022".equalsIgnoreCase(resultCode)) {
                        loginFailed();
                        return;
                    } else if ("200027".equalsIgnoreCase(resultCode)) {
                        loginFailed();
                        return;
                    } else if ("200028".equalsIgnoreCase(resultCode)) {
                        loginFailed();
                        return;
                    } else if ("200039".equalsIgnoreCase(resultCode)) {
                        loginFailed();
                        return;
                    } else if (!"200020".equalsIgnoreCase(resultCode) &&
                            !"103000".equalsIgnoreCase(resultCode)) {
                        loginFailed();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loginFailed();
        }
    }

    private void loginFailed() {
        dismissDialog();
        ToastUtils.getInstance().showCustomToast("一键登录失败，请通过手机号验证码登录。");
        // The fallback page is skipped when the current screen's simple class name is
        // LoginAuthActivity, ignoring case. The toast is still shown.
        if (!"LoginAuthActivity".equalsIgnoreCase(AppAgent.getCurrentActivity().getClass().getSimpleName())) {
            otherWay();
        }
    }

    /**
     * One-tap login is not taken: the phone-number login page (full page or dialog) opens instead.
     */
    private void otherWay() {
        // Reports status 3 and opens the page in the fullPage mode saved by displayLogin.
        AppAgent.isShowCmcc = false;
        SuporPresenter.getInstance().reportCmccLoginStatus(3, "");
        SuporPresenter.getInstance().otherLogin(AppAgent.getCurrentActivity(), fullPage);
    }

    public void quit() {
        // Closes the auth page, resets isShowCmcc and reports status 5, the same status the back
        // listener sends. Does nothing while mAuthnHelper is null.
        if (mAuthnHelper != null) {
            mAuthnHelper.quitAuthActivity();
            AppAgent.isShowCmcc = false;
            SuporPresenter.getInstance().reportCmccLoginStatus(5, "");
        }
    }

    public void displayLogin(boolean fullPage) {
        // Same as the two-argument form with a null listener.
        displayLogin(fullPage, null);
    }

    /**
     * listener is told of a successful login (by one-tap or by the login page it falls back to).
     */
    public void displayLogin(boolean fullPage, LoginListener listener) {
        this.fullPage = fullPage;
        LoginHelper.getInstance().setLoginListener(listener);
        // Before Android 6.0, permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsChecker checker = new PermissionsChecker(context);
            boolean lacksPermissions = checker.lacksPermissions(Manifest.permission.READ_PHONE_STATE);
            if (lacksPermissions) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
                // When the permission is missing, the permission screen is opened with params 1
                // for full page and 4 otherwise, and type 3. loginAuth is not called on this path.
                Intent intent = new Intent(AppAgent.getCurrentActivity(), SuporPermissionActivity.class);
                intent.putStringArrayListExtra("param_list", permissionList);
                intent.putExtra("params", fullPage ? 1 : 4);
                intent.putExtra("type", 3);
                AppAgent.getCurrentActivity().startActivity(intent);
            } else {
                // Set before the request. The SDK reports back later in onGetTokenComplete with
                // the login request code.
                AppAgent.isShowCmcc = true;
                mAuthnHelper.loginAuth(APP_ID, APP_KEY, this, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
            }
        } else {
            AppAgent.isShowCmcc = true;
            mAuthnHelper.loginAuth(APP_ID, APP_KEY, this, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
        }
    }

    public void mobileAuth() {
        // The result comes back with the mobile-auth code, which onGetTokenComplete only logs.
        mAuthnHelper.mobileAuth(APP_ID, APP_KEY, this, CMCC_SDK_REQUEST_MOBILE_AUTH_CODE);
    }

    public void getPhoneInfo() {
        // The SDK call runs on a background thread. Its result carries the phone-info code and is
        // only logged by onGetTokenComplete.
        ThreadUtils.execute(() -> mAuthnHelper.getPhoneInfo(APP_ID, APP_KEY, this, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE));
    }

}
