/*
 * Turns a clipboard invite code or the server's invite state into at most one of its popups,
 * stepping through a chain: checkAssistance submits a prefixed code, inviteSuccess looks for a
 * completed assistance, getActivityPops shows the banner dialog and getActivityPopsOld shows the
 * posters not yet voted on. Each later step runs only when the one before found nothing to show,
 * and an error in any request ends the chain with no popup. The raffle, invitation and poster
 * popups share the static dialog field, and checkShow dismisses whatever it still shows before a
 * new one is built. Because results arrive asynchronously, popups attach to
 * AppAgent.getCurrentActivity when the passed activity has gone.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.app.Dialog;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.api.RaffleVoteServiceImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.AssistanceBean;
import com.dalrerel.aiot.common.entity.EventPosterBean;
import com.dalrerel.aiot.common.ui.dialogs.OperationalActivitiesDialog;
import com.dalrerel.aiot.common.ui.dialogs.RaffleEventDialog;
import com.dalrerel.aiot.common.utils.ClipboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 助力邀请帮助类
 */
public class AssistanceInviteHelper {

    /**
     * Holds the latest raffle, invitation or poster popup so the next one can dismiss it through
     * checkShow.
     */
    private static RaffleEventDialog dialog;
    private static OperationalActivitiesDialog operationalActivitiesDialog;

    public static void checkAssistance(Activity activity, boolean auto) {
        checkAssistance(null, activity, auto);
    }

    /**
     * A null text means read the clipboard; any other text, even an empty one, is used as given.
     * Text without the prefix does nothing for a logged-out user and runs inviteSuccess for a
     * logged-in one.
     */
    public static void checkAssistance(String text, Activity activity, boolean auto) {
        if (text == null) {
            // 读剪切板
            text = ClipboardUtil.getText(activity);
        }
        // The whole text, prefix included, becomes the key for checkAssistance(activity, key).
        // With auto false the code is sent even when logged out; with auto true a logged-out user
        // gets the login screen instead and the code is not sent here.
        if (!StringUtils.isEmpty(text) && text.startsWith("SUPOR#")) { // 读目标剪切板
            if (auto && !AppAgent.isLogin()) {
                // 未登录 先登录
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false, (act, isCmcc) -> {
                    AddDevicesHelper.destroyLoginDelay(act, isCmcc, 0);
                });
            } else {
                // 再读取获取目标
                checkAssistance(activity, text);
            }
        } else if (AppAgent.isLogin()) {
            // 非登录状态不再读取邀请成功 运营活动
            inviteSuccess(activity);
        }
    }

    /**
     * Only a successful response with a non-null bean leads anywhere: assist status true shows the
     * "去看看" popup, false falls through to inviteSuccess, and a failed response, a null bean or an
     * error shows nothing.
     */
    public static void checkAssistance(Activity activity, String key) {
        RaffleVoteServiceImpl.getInstance().assistance(key)
                .subscribe(apiResultData -> {
                    if (apiResultData.isSuccess()) {
                        AssistanceBean bean = apiResultData.data;
                        if (bean != null) {
                            if (bean.isAssistStatus()) {
                                // 助力成功
                                checkShow(dialog);
                                dialog = null;
                                // The response may come after the activity finished, so the popup
                                // is built on the current foreground activity in that case.
                                dialog = new RaffleEventDialog(activity.isFinishing() || activity.isDestroyed() ? AppAgent.getCurrentActivity() : activity)
                                        .setTitle(bean.getPopTitleText())
                                        .setContent(bean.getPopText())
                                        .setActivityId(bean.getActivityId())
                                        .setButtonTxt("去看看", (d, which) -> {
                                            // The mini-app id depends only on whether
                                            // AppAgent.currentServer is 0.
                                            String appId = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                                            StringBuilder stringBuilder = new StringBuilder("jumppage=");
                                            stringBuilder.append("activityDetail")
                                                    .append("&")
                                                    .append("id")
                                                    .append("=")
                                                    .append(bean.getActivityId());
                                            // For activity id 12 the query becomes
                                            // "jumppage=activityDetail&id=12&from=app&baseUrl=<host>iot/app/&token=<token>&statusBarHeight=<dp>",
                                            // with the host written directly before "iot/app/".
                                            stringBuilder.append("&from=app");
                                            stringBuilder.append("&")
                                                    .append("baseUrl=")
                                                    .append(AppGlobalHost.getHost())
                                                    .append("iot/app/")
                                                    .append("&")
                                                    .append("token=");
                                            // When logged out the token parameter is still written
                                            // but left empty.
                                            if (AppAgent.isLogin()) {
                                                stringBuilder.append(BaseSharedPreferences.getString(activity, "Authorization"));
                                            }
                                            stringBuilder.append("&")
                                                    .append("statusBarHeight=")
                                                    .append(Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(activity)));
                                            MPNebulaStartupHelper.getInstance().startTiny(appId, "", stringBuilder.toString());
                                            // 记录埋点并缓存弹窗状态
                                            SuporPresenter.getInstance().userActivityOpLog(bean.getActivityId(), 50);
                                            SuporPresenter.getInstance().cacheUserPopUp(bean.getActivityId());
                                            d.cancel();
                                        });
                                dialog.show();
                            } else {
                                inviteSuccess(activity);
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    public static void inviteSuccess(Activity activity) {
        RaffleVoteServiceImpl.getInstance().invitation().subscribe(apiResultData -> {
            // A null or empty list goes straight to getActivityPops.
            if (apiResultData.data != null && apiResultData.data.size() > 0) {
                // 助力成功 返回弹窗
                List<AssistanceBean> beans = apiResultData.data;
                AssistanceBean popBean = null;
                // Takes the first bean with assist status true; if none has it, the flow moves on
                // to getActivityPops.
                for (AssistanceBean assistanceBean : beans) {
                    if (assistanceBean.isAssistStatus()) {
                        popBean = assistanceBean;
                        break;
                    }
                }
                if (popBean != null && popBean.isAssistStatus()) {
                    checkShow(dialog);
                    dialog = null;
                    // popBean is reassigned in the loop, so the lambda cannot capture it; the
                    // button reads this effectively final copy.
                    AssistanceBean clickBean = popBean;
                    dialog = new RaffleEventDialog(activity.isFinishing() || activity.isDestroyed() ? AppAgent.getCurrentActivity() : activity)
                            .setTitle(popBean.getPopTitleText())
                            .setContent(popBean.getPopText())
                            .setActivityId(popBean.getActivityId())
                            .setButtonTxt("去抽奖", (d, which) -> {
                                // 助力成功打开抽奖
                                AppAgent.startEventRaffle(clickBean.getActivityId());
                                // 保存助力成功 打开抽奖弹窗埋点
                                SuporPresenter.getInstance().userActivityOpLog(clickBean.getActivityId(), 40);
                                // 保存已领取该弹框状态
                                SuporPresenter.getInstance().cacheUserPopUp(clickBean.getActivityId());
                                d.cancel();
                            });
                    dialog.show();
                    return;
                }
            }
            // Reached only when no completed assistance was found, since a shown popup returns
            // above.
            getActivityPops(activity);
        }, throwable -> {
        });
    }

    /**
     * 使用ID8弹窗
     */
    public static void getActivityPops(Activity activity) {
        UserImpl.getInstance().getBannerList(8).subscribe(apiResultData -> {
            // A non-empty banner list is always shown; only a null or empty one falls back to
            // getActivityPopsOld.
            if (apiResultData.data != null && apiResultData.data.size() > 0) {
                checkShow(operationalActivitiesDialog);
                operationalActivitiesDialog = null;
                Activity current = activity;
                // Unlike the other popups, only isDestroyed is checked, so an activity that is
                // finishing but not yet destroyed is still used.
                if (activity.isDestroyed()) {
                    current = AppAgent.getCurrentActivity();
                }
                operationalActivitiesDialog = new OperationalActivitiesDialog(current).setBannerInfoList(apiResultData.data);
                operationalActivitiesDialog.show();
            } else {
                getActivityPopsOld(activity);
            }
        }, throwable -> {
        });
    }

    /**
     * 如果ID8无数据使用原接口兜底展示
     */
    public static void getActivityPopsOld(Activity activity) {
        RaffleVoteServiceImpl.getInstance().getActivityPosters()
                .subscribe(apiResultData -> {
                    if (apiResultData.data != null && apiResultData.data.size() > 0) {
                        // Voted posters are removed from a copy while the original is iterated,
                        // since removing from the list being iterated would throw
                        // ConcurrentModificationException.
                        List<EventPosterBean> posterBeans = new ArrayList<>(apiResultData.data);
                        for (EventPosterBean posterBean : apiResultData.data) {
                            if (posterBean.isUserVote()) {
                                posterBeans.remove(posterBean);
                            }
                        }
                        // If every poster was voted on, nothing is shown and the chain ends here.
                        if (posterBeans.size() > 0) {
                            checkShow(dialog);
                            dialog = null;
                            dialog = new RaffleEventDialog(activity.isFinishing() || activity.isDestroyed() ? AppAgent.getCurrentActivity() : activity)
                                    .setPoster(true)
                                    .setPosterList(posterBeans);
                            dialog.show();
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Acts only on a dialog that is still showing, so callers can pass the static fields whether
     * they are null, closed or open.
     */
    public static void checkShow(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
