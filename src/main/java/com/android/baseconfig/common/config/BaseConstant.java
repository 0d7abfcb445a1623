/*
 * Shared constants for the app: OkHttp media types, server URL pieces, preference and intent-extra
 * key names, tab and app-action codes, and activity request and result codes. As interface fields,
 * every value is implicitly public static final and is set once when the interface is first
 * initialized, so the two MediaType objects are parsed a single time and then reused.
 */
package com.android.baseconfig.common.config;

import okhttp3.MediaType;

public interface BaseConstant {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    MediaType FILE = MediaType.parse("multipart/form-data:file");

    /**
     * is_load_image
     */
    String IS_LOAD_APP_IMG = "is_load_app_img";
    String PLUGIN_LIST_ITEM = "plugin_List_Item";
    String APP_URL = "http://203.0.113.10/app";
    String APP_REALEASE_URL = "https://203.0.113.20/openlife";
    String APP_GUIDE_URL = "http://203.0.113.10/about/company_about/guide.html";
    /**
     * APP_API carries both slashes, so APP_API + APP_VER gives /api/v1, which can be appended
     * straight after a base URL that has no trailing slash.
     */
    String APP_API = "/api/";
    String APP_VER = "v1";
    String ACTION_SCENE_CHANGE = "android.intent.action.SCENE_CHANGE";
    String FORMAT_DAY = "yyyy-MM-dd";
    /**
     * Same value as Android's Activity.RESULT_OK, so it can be compared against the resultCode
     * passed to onActivityResult.
     */
    int RESULT_OK = -1;
    int TAB_APP = 1;
    int TAB_HARD = 2;
    int APP_BUY = 1;
    int APP_DOWNLOAD = 2;
    int APP_OPEN = 3;
    int APP_UPGRADE = 4;

    int NO_PWD = 5;

    String APP_SHARE_URL = "http://203.0.113.10/about/download.html";

    String DEVICEID = "deviceId";

    /**
     * 请求
     */
    int REQUEST_CODE = 4;

    /**
     * 结果
     */
    int RESULT_DEVICE = 6;
    int REQUEST_CODE_FIND_DEVICE = 1;
    int REQUEST_CODE_ADDED_DEVICE = 2;

    /**
     * 设备分类管理
     */
    int REQUEST_CODE_CATEGORY_MANAGE = 257;
    /**
     * 添加页面
     */
    int REQUEST_CODE_ADD_ROOM = 513;

    String SEE_STATE = "seeState";

    String WIFI_TIMER_STATUS = "wifiTimerStatus";
    String SCENE_IMAGE = "scene_image_";

    interface Key {
        String DEVICE_SN = "device_sn";

        String DEVICE_SN_LIST = "device_sn_list";

        String MANUFACTURER = "manufacturer";

        String BRAND = "brand";

        String PRODUCT_NAME = "product_name";

        String CONTROL_INFO = "control_info";

        String STORAGE_LIST = "storage_list";

        String DEVICE_ITEM = "device_item";
    }

    //默认的配置

    //用户名
    String USER_NAME = "user_name";
    //密码
    String USER_PASS = "user_password";

    /**
     * 用户ID
     */
    String OPERATOR_ID = "operator_id";
    /**
     * 网络转换控制
     */
    String NETOPEN_IP = "netopenServer";
    /**
     * 网络转换控制
     */
    int NETOPEN_PORT = 9011;

    /**
     * webSocket端口
     */
    String WEBSOCKET_PORT = "10003";

    /**
     * ONTUSERNAME
     */

    String ONT_ACCOUNT = "ont_account";

    /**
     * ONTPASSWORD
     */
    String ONT_PASSWORD = "ont_password";
    String ONT_PASSWORD_SAVE = "ont_password_save";

    int SMART_SCENE_FLAG = 1605;


    interface Value {

    }

    //商城相关
    String HARDWARE_STORE_URL = "http://store.example/login.jhtml?";
    /**
     * Query fragments ending in '=', so each is followed directly by its value and appended after
     * HARDWARE_STORE_URL, which already ends in '?'.
     */
    String HARDWARE_STORE_AGENT_CODE = "agentcode=";
    String HARDWARE_STORE_USER_ID = "userid=";
}
