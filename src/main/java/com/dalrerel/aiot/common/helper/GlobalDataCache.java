/*
 * Holds app-wide state in static fields that any class reads or writes directly, and refreshes two
 * of them from the server. getBindDevice chains two requests, first the device channel's token and
 * then the bound devices. Only when both succeed does it publish a new DeviceTree, and WsHelper
 * then reads that tree's token to log the channel in. getAllProduct replaces the product list only
 * on a usable reply.
 */
package com.dalrerel.aiot.common.helper;

import android.annotation.SuppressLint;
import android.media.SoundPool;
import android.text.TextUtils;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.bean.LocationInfo;
import com.dalrerel.aiot.common.entity.CoZeToken;
import com.dalrerel.aiot.common.entity.CookNotifyInfoBean;
import com.dalrerel.aiot.common.entity.DeviceTree;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the whole app shares in memory: the signed-in user, the bound devices (with the device
 * channel's account), the product catalogue, the location and the state of the current flows.
 */
public class GlobalDataCache {
    private static final String TAG = "GlobalDataCache";

    public static UserInfo userInfo;
    /** 绑定的设备，连同设备通道（websocket）的账号 */
    public static DeviceTree deviceTree;
    /** 设备绑定数据已加载 */
    public static boolean bindDeviceInfoComp;
    /** 全部产品（按品类） */
    public static List<ProductType> productTypeList;
    public static LocationInfo locationInfo;
    public static String uniqueId;
    public static CoZeToken mCoZeToken;
    /** 从 NFC 碰一碰进入时的标签内容 */
    public static RecordBean recordBean;
    public static String NFC_PARAMS;
    public static boolean ifNfcPop;
    public static CookNotifyInfoBean cookNotifyInfoData;
    /** 分享链接冷启动 app */
    public static boolean isShareAppColdBoot;
    public static int homeIndex;
    public static SoundPool soundPool;
    public static int soundId;
    /** 蓝牙配网：每一步的错误码，以及设备上报的错误 */
    public static final Map<Integer, List<Integer>> bleNetworkMaps = new HashMap<>();
    public static final List<Map<String, String>> bleNetworkLogs = new ArrayList<>();

    private GlobalDataCache() {
    }

    /**
     * The id of this installation, kept in the preferences.
     */
    public static String getUniqueId() {
        // An empty cached id is read again from the preferences on each call, so the first
        // non-empty value read stays in memory afterwards.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = BaseSharedPreferences.getString(AppAgent.getApp(), "uniqueId");
        }
        return uniqueId;
    }

    /**
     * Reloads the bound devices and the device channel's account (signed-in users only); then
     * the channel logs in again, the pages hear "tag_binding_status" and the mini programs get
     * the device tree.
     */
    @SuppressLint("CheckResult")
    public static void getBindDevice() {
        // For a signed-out user neither request is sent, and deviceTree keeps whatever it held.
        if (!AppAgent.isLogin()) {
            return;
        }
        DeviceImpl.getInstance().getGizwitsToken().subscribe(tokenData -> {
            if (!tokenData.isSuccess() || tokenData.data == null) {
                Logc.e(TAG, "getGizwitsToken: " + tokenData.msg);
                return;
            }
            // This request is nested inside the token callback so the tree built below carries
            // both replies. A failed or empty reply at either step returns early and leaves the
            // previous deviceTree, bindDeviceInfoComp and channel as they were.
            DeviceImpl.getInstance().getBindDevice(1000, 1).subscribe(devicesData -> {
                if (!devicesData.isSuccess() || devicesData.data == null) {
                    Logc.e(TAG, "getBindDevice: " + devicesData.msg);
                    return;
                }
                DeviceTree tree = new DeviceTree();
                tree.thirdUid = tokenData.data.thirdUid;
                tree.thirdToken = tokenData.data.thirdToken;
                tree.thirdExpireAt = tokenData.data.thirdExpireAt;
                // A missing list becomes an empty one, so readers of deviceTree.device get an
                // empty list instead of null when nothing is bound.
                tree.device = devicesData.data.list != null ? devicesData.data.list : new ArrayList<>();
                // The tree is stored before WsHelper.init runs, because the channel's login reads
                // GlobalDataCache.deviceTree.thirdToken and skips login while the tree is null or
                // the token is empty. Passing false keeps an open connection and only logs it in.
                deviceTree = tree;
                bindDeviceInfoComp = true;
                WsHelper.getInstance().init(AppAgent.getApp(), false);
                RxBus3.getInstance().post("tag_binding_status", "success");
                SuporPresenter.getInstance().reportDeviceTree(GsonUtil.getInstance().toJson(tree));
            }, e -> Logc.e(TAG, "getBindDevice: " + e));
        }, e -> Logc.e(TAG, "getGizwitsToken: " + e));
    }

    /**
     * Reloads the product catalogue.
     */
    @SuppressLint("CheckResult")
    public static void getAllProduct() {
        DeviceImpl.getInstance().getAllProduct().subscribe(data -> {
            if (data.isSuccess() && data.data != null && data.data.list != null) {
                // A failed, empty or list-less reply keeps the previous catalogue, which stays
                // null until the first good reply.
                productTypeList = data.data.list;
            }
        }, e -> Logc.e(TAG, "getAllProduct: " + e));
    }
}
