/*
 * Routes the user into the skin-analysis flow and opens mini programs from banner-style scheme
 * strings. startSkinAnalysis picks a page from two stored first-use flags, one stored open flag
 * and whether the cached user has a sex set. The two-argument jumpScene strips a scheme prefix,
 * asks the scene service about the target id, and then either starts the skin-analysis flow or
 * falls back to the three-argument jumpScene. That overload builds a query string and hands it to
 * one of two mini-program launchers. All routing targets are ARouter paths, so the destination
 * pages must be registered under these exact strings.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.api.SkinAnalysisImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.utils.BannerUtil;

public class SkinAnalysisHelper {


    /**
     * 开始皮肤测试流程
     *
     * @param activity 当前页面
     */
    public static void startSkinAnalysis(Activity activity) {
        // Defaults to true, so on a fresh install the principle page is shown first; the flag is
        // only read here, so whatever page clears it decides when this branch stops being taken.
        boolean isPrincipleUseFirst = BaseSharedPreferences.getBoolean(AppAgent.getApp(), "principleUseFirst", true);
        if (isPrincipleUseFirst) {
            //第一次使用，需要同意原理说明
            ARouter.getInstance().build("/ft_home/SkinAnalysisPrincipleActivity")
                    .withBoolean("skinSexSelect", false)
                    .navigation(activity);
        } else {
            // A missing cached user counts the same as sex 0, meaning not yet chosen, and sends
            // the user to the principle page in sex-selection mode.
            boolean hasSelectSex = GlobalDataCache.userInfo != null && GlobalDataCache.userInfo.getSex() != 0;
            if (hasSelectSex) {
                boolean isTutorialUseFirst = BaseSharedPreferences.getBoolean(AppAgent.getApp(), "tutorialUseFirst", true);
                boolean showRetryBtn = BaseSharedPreferences.getBoolean(AppAgent.getApp(), "skinAnalysisOpen", false);
                // The camera opens only when the tutorial flag has been cleared and the open flag
                // has been set; with the stored defaults (true and false) either condition alone
                // sends the user to the tutorial.
                if (isTutorialUseFirst || !showRetryBtn) {
                    //首次使用，需要跳转至使用教程
                    ARouter.getInstance().build("/ft_home/SkinAnalysisTutorialActivity").navigation(activity);
                } else {
                    ARouter.getInstance().build("/ft_home/SkinAnalysisCameraActivity").navigation(activity);
                }
            } else {
                //还未性别选择，需要跳转至性别选择页面
                ARouter.getInstance().build("/ft_home/SkinAnalysisPrincipleActivity")
                        .withBoolean("skinSexSelect", true)
                        .navigation(activity);
            }
        }
    }

    /**
     * Expects the scheme without wrapping characters, unlike the two-argument overload. Nothing is
     * shown and no fallback runs when the scheme has neither prefix or its parameters carry no id;
     * otherwise a cancelable loading dialog stays up until the scene lookup returns.
     */
    public static void jumpScene(Activity activity, String scheme) {
        String tag = scheme;
        if (tag.length() < 2) return;
        BannerUtil.BannerParam param = null;
        // The prefix is removed by length from the start of the string, so "h5-app:abc" yields
        // "abc" (7 characters dropped) and "mini-app:abc" yields "abc" (9 dropped); the prefix is
        // taken to begin the string.
        if (tag.contains("h5-app:")) {
            String result = tag.substring(7);
            param = new BannerUtil.BannerParam(result);
        } else if (tag.contains("mini-app:")) {
            String result = tag.substring(9);
            param = new BannerUtil.BannerParam(result);
        }
        if (param != null && !TextUtils.isEmpty(param.getId())) {
            Dialog sceneProgress = DialogUtils.createLoadingDialog(activity, "");
            sceneProgress.setCancelable(true);
            sceneProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            sceneProgress.show();
            // The dialog is dismissed first on both the success and the error path so it does not
            // outlive the request. Every outcome except one then opens the target through the
            // three-argument jumpScene with hasTag false, since this scheme was never wrapped.
            SkinAnalysisImpl.getInstance().getScene(param.getId())
                    .subscribe(bean -> {
                        sceneProgress.dismiss();
                        if (bean.isSuccess() && bean.data != null) {
                            String sceneCode = bean.data.getSceneCode();
                            // Only the "AIMF" scene code with the participation flag off skips the
                            // mini program and starts the skin-analysis flow directly; a null or
                            // different code falls through to the mini program.
                            if (!TextUtils.isEmpty(sceneCode) && "AIMF".equals(sceneCode)) {
                                //是否使用用户参与度
                                if (bean.data.isUseWhetherUserParticipate()) {
                                    jumpScene(scheme, false, activity);
                                } else {
                                    //直接进入AI肤测
                                    SkinAnalysisHelper.startSkinAnalysis(activity);
                                }
                            } else {
                                jumpScene(scheme, false, activity);
                            }
                        } else {
                            jumpScene(scheme, false, activity);
                        }
                    }, throwable -> {
                        sceneProgress.dismiss();
                        jumpScene(scheme, false, activity);
                    });
        }
    }

    /**
     * Treats the scheme as wrapped in one character at each end and strips them before
     * dispatching.
     */
    public static void jumpScene(String scheme, Activity activity) {
        jumpScene(scheme, true, activity);
    }

    /**
     * Does nothing for strings shorter than 2 characters, which keeps the wrap-stripping substring
     * valid: a 2-character wrapped string becomes empty and matches neither prefix. Unknown
     * prefixes are ignored without any feedback.
     */
    public static void jumpScene(String scheme, boolean hasTag, Activity activity) {
        String tag = scheme;
        if (tag.length() < 2) return;
        if (hasTag)
            tag = tag.substring(1, tag.length() - 1);
        if (tag.contains("h5-app:")) {
            String result = tag.substring(7);
            BannerUtil.BannerParam param = new BannerUtil.BannerParam(result);
            // The h5 target needs id, jumppage and tinyId; if any is empty nothing is launched.
            // The built string looks like
            // jumppage=P&id=I&keyword=K&from=app&baseUrl=<host>iot/app/&token=T&statusBarHeight=H,
            // with keyword omitted when empty.
            if (!TextUtils.isEmpty(param.getId()) && !TextUtils.isEmpty(param.getJumppage()) && !TextUtils.isEmpty(param.getTinyId())) {
                StringBuilder builder = new StringBuilder();
                builder.append("jumppage=").append(param.getJumppage());
                if (!TextUtils.isEmpty(param.getId())) {
                    builder.append("&id=").append(param.getId());
                }
                if (!TextUtils.isEmpty(param.getKeyword())) {
                    builder.append("&keyword=").append(param.getKeyword());
                }
                builder.append("&from=app");

                String host = AppGlobalHost.getHost() + "iot/app/";
                builder.append("&baseUrl=").append(host);

                // The token key is always written, but its value is appended only when logged in,
                // so signed-out users send an empty token= parameter.
                builder.append("&token=");
                if (AppAgent.isLogin()) {
                    String token = BaseSharedPreferences.getString(activity, "Authorization");
                    builder.append(token);
                }
                // The status bar height is converted from pixels to density-independent units
                // before being passed on.
                builder.append("&statusBarHeight=").append(Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(activity)));
                // An empty page name is passed; the target page travels inside the query string as
                // jumppage.
                MPNebulaStartupHelper.getInstance().startTiny( param.getTinyId(), "", builder.toString());

            }
        } else if (tag.contains("mini-app:")) {
            String result = tag.substring(9);
            BannerUtil.BannerParam param = new BannerUtil.BannerParam(result);
            // The mini-app target needs url and tinyId. The url becomes the page, and id and
            // keyword form the parameters, joined by & only when both are present: for example
            // id=5&keyword=k, or just keyword=k when id is empty.
            if (!TextUtils.isEmpty(param.getUrl()) && !TextUtils.isEmpty(param.getTinyId())) {
                StringBuilder builder = new StringBuilder();
                boolean has = false;
                if (!TextUtils.isEmpty(param.getId())) {
                    builder.append("id=").append(param.getId());
                    has = true;
                }
                if (!TextUtils.isEmpty(param.getKeyword())) {
                    if (has) {
                        builder.append("&");
                    }
                    builder.append("keyword=").append(param.getKeyword());
                }
                AppAgent.startTiny( param.getTinyId(), param.getUrl(), builder.toString());

            }
        }
    }
}
