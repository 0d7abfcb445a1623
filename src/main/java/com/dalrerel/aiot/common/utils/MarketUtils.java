package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;

/**
 * Describe: 跳转各大应用商店
 */
public class MarketUtils {
    private static final String schemaUrl = "market://details?id=";
    private static MarketUtils tools = null;

    public MarketUtils() {
    }

    /**
     * Creates the shared instance on the first call. The constructor is also public, so callers
     * can still make separate instances.
     */
    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    public void startMarket(Context mContext) {
        // Opens the store page for the calling app itself and discards the boolean result.
        startMarket(mContext, mContext.getPackageName());
    }

    /**
     * Returns true after a store intent is attempted or the web page is opened. Returns false when
     * the brand is empty or an exception reaches the catch blocks. Example: brand "Xiaomi" becomes
     * "XIAOMI", maps to "com.xiaomi.market", and the method returns true.
     */
    public boolean startMarket(Context mContext, String desPackageName) {
        try {
            String phoneBrand = this.getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(phoneBrand)) {
                Logc.e("MarketUtils", "没有读取到手机厂商~~");
                return false;
            }
            String desMarketPackageName = this.getBrandName(phoneBrand);
            // An empty string from getBrandName means the brand has no dedicated store, so the
            // Tencent store check runs next.
            if (desMarketPackageName != null && !"".equals(desMarketPackageName)) {
                this.startMarket(mContext, desPackageName, desMarketPackageName);
                return true;
            }
            if (this.isCheckBaiduOrYYB(mContext, "com.tencent.android.qqdownloader")) {
                this.startMarket(mContext, desPackageName, "com.tencent.android.qqdownloader");
                return true;
            } else {
                // Neither a brand store nor the Tencent store is available, so the web page opens
                // and the method still reports true.
                openUrl();
                return true;
            }
        } catch (ActivityNotFoundException e) {
            Logc.e("MarketUtils", "要跳转的应用市场不存在!, " + this.getDeviceBrand());
            openUrl();
        } catch (Exception e) {
            Logc.e("MarketUtils", "其他错误：" + e.getMessage());
            openUrl();
        }
        return false;
    }

    private void openUrl() {
        // Uses the foreground activity from AppAgent rather than the passed Context, which lets
        // overridePendingTransition apply the open animations. A current activity must therefore
        // exist.
        Activity activity = AppAgent.getCurrentActivity();
        Uri uri = Uri.parse("https://www.vendor.example");
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * Any failure is logged and swallowed, so the caller gets no signal that the store could not
     * be opened.
     */
    public void startMarket(Context mContext, String desPackageName, String desMarketPackageName) {
        try {
            this.openMarket(mContext, desPackageName, desMarketPackageName);
        } catch (ActivityNotFoundException e) {
            Logc.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Logc.e("MarketUtils", "其他错误：" + e.getMessage());
        }

    }

    private void openMarket(Context context, String desPackageName, String desMarketPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + desPackageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Limits the intent to the given store package. If that store is missing,
            // startActivity throws ActivityNotFoundException, which is logged here.
            intent.setPackage(desMarketPackageName);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which is needed when
            // starting an activity from a non-activity Context.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logc.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Logc.e("MarketUtils", "其他错误：" + e.getMessage());
        }

    }

    /**
     * Only checks whether the given package is installed; it does not look at which store it is.
     */
    private boolean isCheckBaiduOrYYB(Context mContext, String pkgname) {
        return this.isInstalled(mContext, pkgname);
    }

    /**
     * True only when PackageManager finds the package. An empty name returns false without
     * querying, and the flags value 0 requests basic package info only.
     */
    public boolean isInstalled(Context mContext, String packageName) {
        if (!"".equals(packageName) && packageName.length() > 0) {
            PackageInfo packageInfo = null;

            try {
                packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }

            return packageInfo != null;
        } else {
            return false;
        }
    }

    /**
     * The comparison ignores case. OPPO and ONEPLUS share one store package, and unmapped brands
     * yield "" rather than null.
     */
    private String getBrandName(String buildBrand) {
        if ("HUAWEI".equalsIgnoreCase(buildBrand)) {
            return "com.huawei.appmarket";
        } else if ("OPPO".equalsIgnoreCase(buildBrand)) {
            return "com.heytap.market";
        } else if ("VIVO".equalsIgnoreCase(buildBrand)) {
            return "com.bbk.appstore";
        } else if ("XIAOMI".equalsIgnoreCase(buildBrand)) {
            return "com.xiaomi.market";
        }else if ("HONOR".equalsIgnoreCase(buildBrand)) {
            return "com.hihonor.appmarket";
        } else if ("ONEPLUS".equalsIgnoreCase(buildBrand)) {
            return "com.heytap.market";
        } else {
            return "";
        }
    }

    /**
     * The brand string is whatever the device reports in Build.BRAND.
     */
    private String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 跳转到市场详情页
     * @param context
     * @param packageName
     * @param pkg 市场包名
     */
    public static void launchAppDetail(Context context, String packageName, String pkg) {
        try {
            // An empty target package returns without doing anything.
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(pkg))
                intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Upper-case brand names, the same form startMarket compares against. getBrandName uses its
     * own literals, not these constants.
     */
    public static class BRAND {
        public static final String HTC_BRAND = "HTC";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String ZTE_BRAND = "ZTE";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String GOOGLE_BRAND = "GOOGLE";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String MEITU_BRAND = "MEITU";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String QH360_BRAND = "360";
        public static final String ZUK_BRAND = "ZUK";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String SONY_BRAND = "SONY";
        public static final String SMARTISAN = "SMARTISAN";
        public static final String HONOR_BRAND = "HONOR";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";//小辣椒
        public BRAND() {
        }
    }

    /**
     * Store package names. Several repeat the literals used in getBrandName and startMarket, so a
     * change must be made in both places.
     */
    public static class PACKAGE_NAME {
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String OPPO_PACKAGE_NAME = "com.heytap.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public static final String HONOR_PACKAGE_NAME = "com.hihonor.appmarket";
        public static final String SMARTISAN_PACKAGE_NAME = "com.smartisanos.appstore";
        public PACKAGE_NAME() {
        }

    }
}
