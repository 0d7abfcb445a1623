/*
 * Static, app-wide facade that holds the application instance, a cached screen size, a login flag
 * and several mutable feature flags. It also keeps a persisted set of device ids marked as new,
 * and builds query strings that open tiny-app pages. setApp should run before the methods that
 * read the application field directly, because only getApp falls back to
 * SuporApplication.getInstance(). Most page launchers build a "key=value&key=value" query and pass
 * it to startGeneralTiny, which picks an app id from currentServer and hands off to
 * TinyStartupHelper. startDebugTiny instead packs page, query, user and app info into a Bundle for
 * a scan-based debug session, and the share-URL getters prefix the current AppGlobalHost host.
 */
package com.dalrerel.aiot.common.app;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.NetWorkUtil;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.google.gson.reflect.TypeToken;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mriver.api.debug.MriverDebug;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.NFCTestBean;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.TinyStartupHelper;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

public class AppAgent {
    /**
     * Set by setApp or lazily by getApp. The background, foreground, current-activity and
     * pause-activity methods and the new-device preference calls use it directly, so one of those
     * must have run first.
     */
    private static SuporApplication application;

    public static boolean isPublish = true;//外网版本flag
    public static boolean updata;
    public static boolean h5Debug = false;//h5小程序调试标志开关
    public static boolean smallScreen = false; //小屏版本
    public static boolean isNavigationBarExist = false;
    public static boolean isStartTinyDevice = false;//是否是设备绑定小程序正在播放
    public static String tinyAppId = "";//设备绑定正在绑定的小程序id
    public static String tinyDeviceMac = null;
    public static ArrayList<NFCTestBean> nfcTestList = new ArrayList<>();
    public static float density;
    public static int heightPixels;
    public static boolean isShowCmcc;
    public static int appChanel = 2;
    /**
     * Captured once in setApp from the display metrics at that moment; only the width can be
     * overridden later, through setScreenWidth.
     */
    private static int screenWidth, screenHeight;

    /**
     * Stores the application and snapshots its pixel width and height; the stored values do not
     * follow later rotation or resizing on their own.
     */
    public static void setApp(SuporApplication application) {
        AppAgent.application = application;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * Returns the stored instance, or on first use casts SuporApplication.getInstance() and caches
     * it, so later direct reads of the field also see it.
     */
    public static Application getApp() {
        return (null != application ? application : (application = (SuporApplication) SuporApplication.getInstance()));
    }

    public static boolean isSwitchBackground() {
        return application.isSwitchBackground();
    }

    public static boolean isSwitchForeground() {
        return application.isSwitchForeground();
    }

    public static Activity getCurrentActivity() {
        return application.getCurrentActivity();
    }

    public static Activity getPauseActivity() {
        return application.getPauseActivity();
    }

    /**
     * Reads index 0 of ActivityManager's list, the opposite end from getTopActivity, which reads
     * the last index (count minus one).
     */
    public static Activity getBottomActivity() {
        return ActivityManager.getActivity(0);
    }

    public static Activity getTopActivity() {
        return ActivityManager.getActivity(ActivityManager.getActivityCount() - 1);
    }

    /**
     * Matches on the exact class name, so an instance of a subclass of activityClass does not
     * count; returns false when no activity is tracked.
     */
    public static boolean containActivity(Class<?> activityClass) {
        for (Activity activity : ActivityManager.getAllActivity()) {
            String name = activityClass.getName();
            if (activity.getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Any value other than 0 is treated as the test server; startGeneralTiny and
     * startActivityDetail read this field on every call to choose their app id.
     */
    public static int currentServer = 0;//0 正式服 1 测试服
    // 登录状态
    private static boolean isLogin;

    public static void setLogin(boolean isLogin) {
        AppAgent.isLogin = isLogin;
    }

    public static void showLogin(boolean isExitApp) {
        SuporPresenter.getInstance().displayLogin(isExitApp);
    }

    public static boolean isLogin() {
        return isLogin;
    }


    /**
     * Lazily filled from shared preferences by getNewDeviceList and rewritten under key
     * NEW_DEVICES_LIST by each of the mutators below.
     */
    private static HashSet<String> newDeviceList;

    /**
     * Loads the set once. An empty stored string, or JSON that Gson turns into null, gives a new
     * empty set; after that the cached set is returned without rereading preferences.
     */
    private static HashSet<String> getNewDeviceList() {
        if (newDeviceList == null) {
            String result = BaseSharedPreferences.getString(application, "NEW_DEVICES_LIST");
            if (TextUtils.isEmpty(result)) {
                newDeviceList = new HashSet<>();
            } else {
                Type type = new TypeToken<HashSet<String>>() {
                }.getType();
                newDeviceList = (HashSet<String>) GsonUtil.getInstance().toObject(result, type);
                if (newDeviceList == null)
                    newDeviceList = new HashSet<>();
            }
        }
        return newDeviceList;
    }

    /**
     * Adds the id, then rewrites the whole set as JSON. For example, adding "d2" to {"d1"} stores
     * both ids in HashSet order; adding a duplicate still rewrites the same content.
     */
    public static void addNewDeviceCache(String deviceId) {
        getNewDeviceList().add(deviceId);
        BaseSharedPreferences.setString(application, "NEW_DEVICES_LIST", GsonUtil.getInstance().toJson(getNewDeviceList()));
    }

    public static void removeNewDeviceCache(String deviceId) {
        getNewDeviceList().remove(deviceId);
        BaseSharedPreferences.setString(application, "NEW_DEVICES_LIST", GsonUtil.getInstance().toJson(getNewDeviceList()));
    }

    public static boolean containNewDevice(String deviceId) {
        return getNewDeviceList().contains(deviceId);
    }

    /**
     * Clears the cached set and stores an empty string, which getNewDeviceList would read back as
     * an empty set.
     */
    public static void cleanNewDevices() {
        getNewDeviceList().clear();
        BaseSharedPreferences.setString(application, "NEW_DEVICES_LIST", "");
    }

    /**
     * Refers to the Bundle last built by startDebugTiny. It is the same object that method goes on
     * to fill, so it ends up holding the final page, query and appInfo.
     */
    public static Bundle tinyBundle;


    public static void startTiny(String appId, String pageQuery, String query) {
        TinyStartupHelper.getInstance().startTiny(appId, pageQuery, query);
    }

    public static void startTiny(String appId, String pageQuery, String eventTitle, String query) {
        TinyStartupHelper.getInstance().startTiny(appId, pageQuery, eventTitle, query);
    }

    public static void startDevicePage(String deviceid, String deviceData, int type) {
        startDevicePage(deviceid, deviceData, "pages/index/index", null, type);
    }

    public static void startDevicePageByDeviceInfo(String deviceid, DeviceInfo deviceInfo, int type) {
        // DeviceInfo goes through Gson to JSON and then through fastjson, so the payload keeps
        // Gson's field names. originalData is moved under the key deviceData, e.g.
        // {"originalData":"X","mac":"M"} becomes an object with mac "M" and deviceData "X".
        JSONObject jsonObject = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
        jsonObject.put("deviceData", jsonObject.getString("originalData"));
        jsonObject.remove("originalData");
        startDevicePage(deviceid, jsonObject.toJSONString(), "pages/index/index", null, type);
    }

    /**
     * The page is always "pages/index/index"; the query string is passed on as given.
     */
    public static void startDevicePage(String deviceid, String deviceData, String query, int type) {
        startDevicePage(deviceid, deviceData, "pages/index/index", query, type);
    }

    /**
     * The device id is passed in the app-id position, together with the page, device data and
     * query. After starting, the browse is recorded with the given type.
     */
    public static void startDevicePage(String deviceid, String deviceData, String page, String query, int type) {
        TinyStartupHelper.getInstance().startTiny(deviceid, page, deviceData, query);
        SuporPresenter.getInstance().logTinyAppBrowse(type);//上传小程序使用记录
    }

    public static void startRecipeDetail(String recipeId, String pid) {
        // A null pid is sent empty. The query values are concatenated without URL
        // encoding.
        String query = "id=" + recipeId + "&pid=" + (pid != null ? pid : "");
        startGeneralTiny("pages/recipeDetail/recipeDetail", query);
    }

    /**
     * sourceType is always 2.
     */
    public static void startRecipeDetail(String recipeId, String pid, String uid, String sourceId) {
        String query = "id=" + recipeId + "&sourceType=2" + "&pid=" + (pid != null ? pid : "") + "&uid=" + (uid != null ? uid : "") + "&sourceId=" + (sourceId != null ? sourceId : "");
        startGeneralTiny("pages/recipeDetail/recipeDetail", query);
    }

    public static void startRecipeDetailNew(String recipeId, String pid, String cuisineId) {
        String query = "id=" + recipeId + "&pid=" + (pid != null ? pid : "") + "&cuisineId=" + (cuisineId != null ? cuisineId : "");
        startGeneralTiny("pages/recipeDetail/recipeDetail", query);
    }

    /**
     * The boolean is appended as its text, e.g. ("r1", null, true) gives
     * "id=r1&pid=&exclusive=true".
     */
    public static void startRecipeDetailNew(String recipeId, String pid, boolean exclusive) {
        String query = "id=" + recipeId + "&pid=" + (pid != null ? pid : "") + "&exclusive=" + exclusive;
        startGeneralTiny("pages/recipeDetail/recipeDetail", query);
    }
    public static void startDeviceHome(String pid){
        String query = "pid=" + pid;
        startGeneralTiny("pages/deviceHome/deviceHome", query);
    }

    public static void startCreatorApply() {
        String query = "";
        startGeneralTiny("pages/creatorApplication/creatorApplication", query);
    }
    public static void startCreatorList(int index) {
        String query = "index=" + index;
        startGeneralTiny("pages/recipeCreation/recipeCreation", query);
    }

    public static void startEventRaffle(String eventId) {
        String query = "id=" + eventId;
        // In debug mode the raffle page goes through the scan-based debug launcher on the current
        // activity, with no device data, instead of through the general tiny app.
        if(AppAgent.h5Debug){
            startDebugTiny(AppAgent.getCurrentActivity(), "pages/raffle/raffle", "", query);
        } else {
            startGeneralTiny("pages/raffle/raffle", query);
        }
    }

    public static void startAdeptRecipeDetail(String recipeId) {
        String query = "id=" + recipeId;
        startGeneralTiny("pages/goodRecipe/goodRecipe", query);
    }

    /**
     * A null argument drops its key entirely.
     */
    public static void startAIRecipeDetail(String recipeId, String pid, String userId, String title) {
        // Example: ("7", null, "u1", null) builds "id=7&userId=u1". Values go in as given, without
        // encoding.
        String query = "id=" + recipeId;
        if (pid != null) {
            query += "&pid=" + pid;
        }
        if (userId != null) {
            query += "&userId=" + userId;
        }
        if (title != null) {
            query += "&title=" + title;
        }
        startGeneralTiny("pages/aiRecipe/aiRecipe", query);
    }

    public static void startCuisineRecipeDetail(String id) {
        String query = "id=" + id;
        startGeneralTiny("pages/recipeAlbum/recipeAlbum", query);
    }

    public static void startHelpDocument(String helpId, String pid, String helpName, String iconUrl) {
        // Only iconUrl is passed through Uri.encode; id, pid and name go in raw, and a null among
        // them becomes the text "null" through string concatenation. Example: ("h1", "p1",
        // "Guide", "") gives "id=h1&pid=p1&name=Guide" with no imageUrl key.
        String query = "id=" + helpId + "&pid=" + pid + "&name=" + helpName;
        if (!StringUtils.isEmpty(iconUrl)) {
            query += "&imageUrl=" + Uri.encode(iconUrl);
        }
        startGeneralTiny("pages/helpDocument/helpDocument", query);
    }

    public static void startAdeptRecipe(String modelSubTypeId) {
        // An empty model subtype id gives an empty query rather than a bare "id=".
        String query = !StringUtils.isEmpty(modelSubTypeId) ? "id=" + modelSubTypeId : "";
        startGeneralTiny("pages/adeptRecipe/adeptRecipe", query);
    }

    public static void startIngredientEncyclopedia(String ingredientId) {
        String query = "id=" + ingredientId;
        startGeneralTiny("pages/ingredientEncyclopedia/ingredientEncyclopedia", query);
    }

    public static void startMineActivity() {
        String query = "";
        startGeneralTiny("pages/myActivity/myActivity", query);
    }

    public static void startIngredientLight() {
        String query = "";
        startGeneralTiny("pages/ingredientLightUp/ingredientLightUp", query);
    }

    public static void startDietWeeklyReport(String startDate, String endDate) {
        String query = "";
        // Both dates must be non-empty. If either is missing, the page opens with an empty query
        // rather than half a range.
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            query = "startDate=" + startDate + "&endDate=" + endDate;
        }
        startGeneralTiny("pages/dietWeeklyReport/dietWeeklyReport", query);
    }

    public static void startActivityDetail(String activityId) {
        String query = "";
        String appId = "";
        // This page uses its own app id per server rather than the general tiny app, and its query
        // is only "id=" plus the activity id.
        if (currentServer == 0) {
            appId = "2022000000000042";
        } else {
            appId = "2000000000000042";
        }
        query = "id=" + activityId;
        TinyStartupHelper.getInstance().startTiny(appId, "pages/detail/detail", query);
    }

    public static void startNutritionZone(){
        String query = "";
        // Without a cached token the page opens with an empty query. With one, workflowId and
        // token go in raw, and interfaceAddress is URL-encoded when present; e.g. workflow "w",
        // token "t" and no address give "workflowId=w&token=t".
        if(GlobalDataCache.mCoZeToken!=null){
            query = "workflowId=" + GlobalDataCache.mCoZeToken.getWorkflowId();
            query += "&token=" + GlobalDataCache.mCoZeToken.getToken();
            String interfaceAddress = GlobalDataCache.mCoZeToken.getInterfaceAddress();
            if(!StringUtils.isEmpty(interfaceAddress)){
                query += "&interfaceAddress=" + Uri.encode(interfaceAddress);
            }
        }
        startGeneralTiny("pages/nutritionZone/nutritionZone", query);
    }

    public static void startRecipeDetail(String appId, String recipeId, String pid) {
        String query = "";
        // pid is not null-checked in this overload, so a null pid becomes "pid=null".
        query = "id=" + recipeId + "&pid=" + pid;
        TinyStartupHelper.getInstance().startTiny(appId, "pages/recipeDetail/recipeDetail", query);
    }

    public static void startRecipeDetail(String recipeId) {
        // This delegates to the two-argument overload with an empty pid, so the query ends with
        // "pid=".
        startRecipeDetail(recipeId, "");
    }

    public static void startNonIOTRecipeDetail(String recipeId, boolean type){
        String query = "id=" + recipeId + "&current=" + type;
        startGeneralTiny("pages/noniotRecipeDetail/noniotRecipeDetail", query);
    }

    public static void startOTA(String mac, String appId) {
        // Always asks for an update with update=1, keyed by the device mac, on the app id the
        // caller supplies.
        String query = "mac=" + mac + "&update=1";
        TinyStartupHelper.getInstance().startTiny(appId, "pages/firmwareUpdate/firmwareUpdate", query);
    }

    public static void startRecipePage(String query) {
        startGeneralTiny("pages/recipeDetail/recipeDetail", query);
    }

    public static void startHelpPage() {
        String query = "";
        startHelpPage(query);
    }

    public static void startHelpPage(String query) {
        startGeneralTiny("pages/usingHelp/usingHelp", query);
    }

    public static void startExclusiveRecipePage() {
        String query = "";
        startExclusiveRecipePage(query);
    }

    public static void startExclusiveRecipePage(String query) {
        startGeneralTiny("pages/exclusiveRecipe/exclusiveRecipe", query);
    }

    public static void startWantedRecipePage() {
        String query = "";
        startWantedRecipePage(query);
    }

    public static void startRecipeFavoritesPage() {
        startGeneralTiny("pages/recipeCollection/recipeCollection", "");
    }

    public static void startWantedRecipePage(String query) {
        startGeneralTiny("pages/wantedRecipe/wantedRecipe", query);
    }

    public static void startMoreRecipePage() {
        String query = "";
        startMoreRecipePage(query);
    }

    public static void startMoreRecipePage(String query) {
        startGeneralTiny("pages/moreRecipe/moreRecipe", query);
    }

    public static void startAtHomePage() {
        String query = "";
        startAtHomePage(query);
    }

    public static void startAtHomePage(String query) {
        startGeneralTiny("pages/atHome/atHome", query);
    }

    public static void startMemberPage() {
        String query = "";
        startMemberPage(query);
    }

    public static void startMemberPage(String query) {
        startGeneralTiny("pages/memberIntroduction/memberIntroduction", query);
    }
    /**
     * Shared launcher behind most page helpers. Server 0 uses Constants.App.TINY_GENERAL, any
     * other server value uses the fixed alternative id, and the page and query are passed on
     * unchanged.
     */
    public static void startGeneralTiny(String page,String query) {
        String id = "";
        if (currentServer == 0) {
            id = Constants.App.TINY_GENERAL;
        } else {
            id = "2000000000000001";
        }
        TinyStartupHelper.getInstance().startTiny(id, page, query);
    }
    /**
     * The query is assembled from optional parts (redirectUrl, pageQuery, userInfo) followed by an
     * appInfo JSON that is always present. The bundle gets the final page, the query and appInfo,
     * and is then handed to MriverDebug.debugAppByScan on the given activity.
     */
    public static void startDebugTiny(Activity currentActivity, String page, String deviceData, String pageQuery) {
        MPLogger.setUserId("123456");
        MriverDebug.setWssHost("wss://cn-hangzhou-mproxy.cloud.alipay.com/host/");
        Bundle bundle = new Bundle();
        String query = "";
        // If deviceData parses as JSON, deviceIdAlias is dropped and the object is reserialized;
        // if parsing throws, the original string is kept. Either way it becomes the trimmed
        // redirectUrl value.
        if(!TextUtils.isEmpty(deviceData)){
            try {
                JSONObject jsonObject = JSONObject.parseObject(deviceData);
                jsonObject.remove("deviceIdAlias");
                deviceData = jsonObject.toJSONString();
            } catch (Exception e){
                e.printStackTrace();
            }
            query = "redirectUrl=" + deviceData.trim();
        }
        // With a page, pageQuery is attached after "?" and the result goes into the bundle.
        // Without a page, pageQuery joins the query string instead.
        if (!TextUtils.isEmpty(page)) {
            if (!TextUtils.isEmpty(pageQuery)) {
                page = page + "?" + pageQuery;
            }
            Logc.d("page: "+page);
            bundle.putString("page", page);
        } else if(!TextUtils.isEmpty(pageQuery)){
            query += "&" + pageQuery;
        }
        if(GlobalDataCache.userInfo!=null){
            // The cached user is cloned, so Base64-encoding the nickname and signature (no
            // padding, no line wrapping) changes only the copy sent in the query, not
            // GlobalDataCache.userInfo.
            UserInfo userInfo = GlobalDataCache.userInfo.clone();
            if(!StringUtils.isEmpty(GlobalDataCache.userInfo.getNickName())){
                userInfo.setNickName(Base64.encodeToString(GlobalDataCache.userInfo.getNickName().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            if(!StringUtils.isEmpty(GlobalDataCache.userInfo.getUserSign())){
                userInfo.setUserSign(Base64.encodeToString(GlobalDataCache.userInfo.getUserSign().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            query += "&userInfo=" + GsonUtil.getInstance().toJson(userInfo);
        }
        JSONObject appInfo = new JSONObject();
        appInfo.put("appVersion",SystemUtils.getVerName(getApp()));
        appInfo.put("server",currentServer);//0 正式服 1 测试服
        // supportNFC is 0 when NfcUtils.NFC_STATE is 1, and 1 for any other state. The three
        // installed flags are 1 or 0 depending on whether each package is present.
        appInfo.put("supportNFC",NfcUtils.NFC_STATE == 1 ? 0 : 1);
        appInfo.put("wxInstalled",MarketUtils.getTools().isInstalled(getApp(), "com.tencent.mm") ? 1: 0);
        appInfo.put("dyInstalled",MarketUtils.getTools().isInstalled(getApp(), "com.ss.android.ugc.aweme") ? 1: 0);
        appInfo.put("wbInstalled",MarketUtils.getTools().isInstalled(getApp(), "com.sina.weibo") ? 1: 0);
        query += "&appInfo=" + appInfo.toJSONString();
        // The query starts with "&" whenever no deviceData was given, e.g. "&appInfo={...}"
        // becomes "appInfo={...}". Because appInfo is always appended, the result is never empty.
        if (query.startsWith("&")) {
            query = query.substring(1);
        }
        Logc.d("page: "+page);
        Logc.d("startTiny: "+query);
        tinyBundle = bundle;
        // This overwrites the earlier "page" entry with the final value, and also writes it when
        // page was empty. appInfo is sent on its own key as well as inside the query.
        bundle.putString("page", page);
        bundle.putString("query", query);
        bundle.putString("appInfo", appInfo.toJSONString());
        MriverDebug.debugAppByScan(currentActivity, bundle);
    }

    /**
     * Getters ending in "id=" expect the id to be appended. Those containing %s are String.format
     * templates, and getActivityNewShareUrl takes the activity id first, then the user id.
     */
    public static String getRecipeShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/recipeDetail?id=";
    }

    public static String getFoodCollectionShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/foodCollection?id=";
    }

    public static String getCookingRecordShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/cookingRecord?id=";
    }

    public static String getChefShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/chef?id=";
    }

    public static String getVideoShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/chef?id=";
    }

    public static String getShortVideoShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/shortvideo?id=";
    }

    public static String getActivityDetailShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/activityDetail?id=%s";
    }

    public static String getActivityNewShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/activityNew?activityId=%s&userId=%s";
    }
    public static String getAdeptRecipeShareUrl() {
        return AppGlobalHost.getHost() + "recipe/share_v2/#/goodRecipe?id=%s";
    }

    /**
     * Goes through getApp rather than the field, so the lazy fallback to
     * SuporApplication.getInstance() applies here.
     */
    public static int getNetworkType() {
        return NetWorkUtil.getConnectionType(getApp());
    }

}
