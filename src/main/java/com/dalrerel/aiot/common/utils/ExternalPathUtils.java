/*
 * Sends a product url to a store app or the browser. The six-argument jumpShoppe can first show a
 * loading dialog and ask CommonImpl.getSkuPromotion for a replacement url. It uses the returned
 * data only on success with non-empty data, and otherwise keeps the original url. The two-argument
 * jumpShoppe then shows a confirmation dialog, and its positive button calls the three-argument
 * overload. That overload picks toTaoBao, toTianMao, toJDBySDK or a plain VIEW intent, and retries
 * as a plain VIEW intent when the chosen path throws.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.helper.JDUnionHelper;

public class ExternalPathUtils {
    public static void jumpShoppe(Activity activity, String from, String url, String goodsId, String activityId) {
        // Passes -1 as fromWhere, which reaches getSkuPromotion unchanged.
        jumpShoppe(activity, from, url, goodsId, activityId, -1);
    }

    public static void jumpShoppe(Activity activity, String from, String url, String goodsId, String activityId, int fromWhere) {
        if (url.contains("")) {
            final Dialog dialog = DialogUtils.createLoadingDialog(activity, "");
            // The loading dialog can be cancelled so the user can back out while the request is
            // pending; its window background is made transparent.
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Both the result and the error handler dismiss the loading dialog first, so the
            // confirmation dialog still appears when the request fails.
            CommonImpl.getInstance()
                    .getSkuPromotion(from, goodsId, activityId, url, fromWhere)
                    .subscribe(baseApiResultData -> {
                        dialog.dismiss();
                        // Needs both the success flag and non-empty data; a successful result with
                        // empty data falls back to the original url.
                        if (baseApiResultData.isSuccess() && !TextUtils.isEmpty(baseApiResultData.data)) {
                            jumpShoppe(activity, baseApiResultData.data);
                        } else {
                            jumpShoppe(activity, url);
                        }
                    }, throwable -> {
                        dialog.dismiss();
                        jumpShoppe(activity, url);
                    });
        } else {
            jumpShoppe(activity, url);
        }
    }


    public static void jumpShoppe(Activity activity, String url) {
        // Only the positive button continues to the jump; the negative button just cancels.
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        String tip = "";
        String tipBtnPositive = "";
        // The title is chosen by the first marker the url contains, tested in this order, so a
        // later test is reached only when every earlier one fails.
        if (url.contains("")) {
            tip = "";
        } else if (url.contains("tmall.com")) {
            tip = "即将跳转到天猫购买";
        } else if (url.contains("")) {
            tip = "";
        } else {
            tip = "即将跳转到浏览器";
        }
        builder.setTitle(tip);
        builder.setMessage("若商品有不同规格，请选择对应的规格哦～");
        builder.setAverageButton(false);
        builder.setNegativeButton("", (dialog, which) -> {
            dialog.cancel();
        });
        builder.setPositiveButton(tipBtnPositive, (dialog, which) -> {
            dialog.cancel();
            // Closes the confirmation dialog before handing the url to the three-argument
            // overload.
            jumpShoppe(activity, url, "");
        });
        AppBasicDialog buyDialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so only one of its two buttons
        // does.
        buyDialog.setCancelable(false);
        buyDialog.show();
    }

    public static void jumpShoppe(Activity activity, String url, String tipButtonText) {
        // toTaoBao, toTianMao and toJDBySDK declare throws Exception; for example, a missing
        // target app raises ActivityNotFoundException from startActivity, which lands in the catch
        // below.
        try {
            if (url.contains("")) {
                toTaoBao(activity, url);
            } else if (url.contains("tmall.com")) {
                toTianMao(activity, url);
            } else if (url.contains("")) {
                toJDBySDK(activity, url);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Only ActivityNotFoundException is caught here, so when no app can view the url
            // nothing opens and only a stack trace is printed.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void toTaoBao(Activity activity, String url) throws Exception {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // A non-empty shopId query value selects the shop home page, e.g. "…?shopId=12" gives
        // "12"; an absent or empty value selects the item detail activity.
        if (!TextUtils.isEmpty(getUrlParam(url, "shopId"))) {
            intent.setClassName("", "com.taobao.android.shop.activity.ShopHomePageActivity");
        } else {
            intent.setClassName("", "com.taobao.tao.detail.activity.DetailActivity");
        }
        // The explicit class name makes startActivity throw when that component is not installed,
        // and this method passes the exception to its caller.
        activity.startActivity(intent);
    }

    private static void toTianMao(Activity activity, String url) throws Exception {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=" + getUrlParam(url, "") + "\"}");
            intent.setData(content_url);
            // NEW_TASK starts the deep link in a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to toTaoBao, whose own failure propagates to the caller.
            toTaoBao(activity, url);
        }
    }

    public static void toJingDong(Activity activity, String url) throws Exception {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Keeps text up to the first ".html", then below takes what follows the last '/'; e.g.
        // ".../item/1234.html" yields "1234". A url without ".html" gives indexOf -1, and
        // substring then throws StringIndexOutOfBoundsException.
        url = url.substring(0, url.indexOf(".html"));
        Uri content_url = Uri.parse("" + url.substring(url.lastIndexOf("/") + 1) + "");
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    public static void toJDBySDK(Activity activity, String url) throws Exception {
        // The outcome arrives through the errCode callback: 4 opens the url with a VIEW intent, 2
        // only logs, and other codes do nothing.
        JDUnionHelper.getINSTANCE().openJDUrlPage(activity, url, errCode -> {
                    switch (errCode) {
                        case 2:
                            Logc.e("");
                            break;
                        case 4:
                            // the SDK cannot handle this url, open it in the browser instead
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            activity.startActivity(intent);
                            break;
                    }
                }
        );
    }

    public static String getUrlParam(String urlStr, String searchKey) {
        Uri uri = Uri.parse(urlStr);
        // getQueryParameter returns the decoded value, or null when the key is absent; for a
        // non-hierarchical uri such as "mailto:x" it throws UnsupportedOperationException.
        String urlParam = uri.getQueryParameter(searchKey);
        return urlParam;
    }
}
