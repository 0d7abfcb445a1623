/*
 * Declares the presenter operations, named as send… and report… calls, that take int status codes,
 * strings or fastjson JSONObject payloads; it holds no state or call order of its own.
 */
package com.dalrerel.aiot.interfaces;

import com.alibaba.fastjson.JSONObject;

public interface ISuporPresenter {
    void sendShowNavigationBar(int status);
    void reportPermission(int permissiontype, int status);
    void reportVideoControl(int status);
    void sendCommand(int produceId, String deviceId, long msgId);
    void reportParams(String data);
    void reportStatus(int status);
    void sendStatus(String func);
    void sendSetAppInfo(JSONObject data);
    void sendGetAppInfo();
    void sendFeedback();
    void reportGetAppInfo();
    /**
     * The login report carries a status code together with a token string, unlike the other report
     * calls, which pass only a status or data.
     */
    void reportCmccLoginStatus(int status, String token);
    void reportShareStatus(int status);
    void sendUserInfo(JSONObject jsonString);
    /**
     * Overloads the single-string reportParams with a mode string plus a JSONObject of parameters;
     * callers choose the variant by argument types.
     */
    void reportParams(String getMode, JSONObject params);
    void reportCloseAccount(int status);
    void sendLoading(int loadingType, int display);
    void sendSaveInfo(JSONObject dataObject);
    void reportConfigNetworkStatus(String jsonStr);
    void sendConfigNetwork(JSONObject intent);
    void reportDownloadStatus(String json);
    void sendRequestPermission(JSONObject permissionArray);
    void reportBindStatus(int status);
    void sendUrlDisplay(JSONObject keyValue);
    void sendShareMsg(JSONObject jsonParam);
    void sendCmccAuthLogin(int isFast);
    void reportNFCParams(String data);
    void sendSwitchServer(int server);
}
