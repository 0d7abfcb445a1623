/*
 * Wraps the device REST calls (product catalogue, bound devices, binding and networking,
 * unbinding, status queries, OTA checks, bind result and bind error reports, NFC checks, cook and
 * bind records, device init and scenes) by forwarding to the api proxy inherited from
 * BaseRetrofit<DeviceService>. One shared instance is handed out by getInstance. Overloads taking
 * plain values assemble a parameter map or JSON body and pass it to the matching DeviceService
 * override, which calls api and composes applySchedulers. pushBindResult is the only call that
 * uses applySchedulers1 instead. The class holds no state besides the shared instance.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.BindSuccessBean;
import com.dalrerel.aiot.common.entity.CookRecordBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.GizwitsToken;
import com.dalrerel.aiot.common.entity.NFCCheckBean;
import com.dalrerel.aiot.common.entity.NFCErrorsBean;
import com.dalrerel.aiot.common.entity.OTADeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.SceneBean;
import com.dalrerel.aiot.common.entity.UserBindBean;
import com.dalrerel.aiot.common.entity.WiFiDeviceStatus;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceImpl extends BaseRetrofit<DeviceService> implements DeviceService {

    /**
     * Lazily created shared instance; see getInstance.
     */
    private static DeviceImpl instance = null;

    /**
     * Builds the instance on first use and returns that same object on later calls.
     */
    public static DeviceImpl getInstance() {
        if (instance == null) {
            instance = new DeviceImpl();
        }
        return instance;
    }

    /**
     * The size-only variant goes to its own api method, separate from the size-and-page variant
     * below.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ProductType>>>> getAllProduct(int size) {
        return api.getAllProduct(size).compose(applySchedulers());
    }


    /**
     * Asks for page 1 with a page size of 1000, so catalogues of up to 1000 products arrive in one
     * response.
     */
    public Observable<BaseApiResultData<DataApiResult<List<ProductType>>>> getAllProduct() {
        return getAllProduct(1000, 1);
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ProductType>>>> getAllProduct(int size, int page) {
        return api.getAllProduct(size, page).compose(applySchedulers());
    }

    /**
     * Paged calls here take size before page. CommonImpl.getChefListByDevices takes page then
     * size, so check the order when copying calls between the two.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<DeviceInfo>>>> getBindDevice(int size, int page) {
        return api.getBindDevice(size, page).compose(applySchedulers());
    }

    /**
     * The deduplicated variant returns a plain list of ProductModel, without the DataApiResult
     * wrapper that getBindDevice uses.
     */
    @Override
    public Observable<BaseApiResultData<List<ProductType.ProductModel>>> getBindDeviceDeduplication(int size, int page) {
        return api.getBindDeviceDeduplication(size, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<GizwitsToken>> getGizwitsToken() {
        return api.getGizwitsToken().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<BindSuccessBean>> bind(Map<String, Object> param) {
        return api.bind(param).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DeviceInfo>> bindV2(Map<String, Object> param) {
        return api.bindV2(param).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DeviceInfo>> networking(Map<String, Object> param) {
        return api.networking(param).compose(applySchedulers());
    }

    /**
     * bind, bindV2 and networking build the same uid, pid and networkType map but post it to three
     * different endpoints. bind yields a BindSuccessBean, while the other two yield a DeviceInfo.
     */
    public Observable<BaseApiResultData<BindSuccessBean>> bind(String uid, String pid, int networkType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("networkType", networkType);
        return bind(map);
    }

    public Observable<BaseApiResultData<DeviceInfo>> bindV2(String uid, String pid, int networkType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("networkType", networkType);
        return bindV2(map);
    }

    public Observable<BaseApiResultData<DeviceInfo>> networking(String uid, String pid, int networkType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("networkType", networkType);
        return networking(map);
    }

    /**
     * Unbind parameters are typed Map<String, String>, unlike the Object maps used for binding.
     */
    @Override
    public Observable<BaseApiResultData<String>> unbind(Map<String, String> param) {
        return api.unbind(param).compose(applySchedulers());
    }

    /**
     * Wraps a single deviceId into the unbind map.
     */
    public Observable<BaseApiResultData<String>> unbind(String deviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return unbind(map);
    }

    /**
     * queryStatus, queryDeviceStatus and apiQueryStatus each call a separate api method. The first
     * two parse a WiFiDeviceStatus, and apiQueryStatus returns a raw String.
     */
    @Override
    public Observable<BaseApiResultData<WiFiDeviceStatus>> queryStatus(String deviceId) {
        return api.queryStatus(deviceId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<WiFiDeviceStatus>> queryDeviceStatus(String deviceId) {
        return api.queryDeviceStatus(deviceId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> apiQueryStatus(String deviceId) {
        return api.apiQueryStatus(deviceId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> pushBindResult(RequestBody requestBody) {
        // Uses applySchedulers1 instead of applySchedulers; it is the only call in this class that
        // does.
        return api.pushBindResult(requestBody).compose(applySchedulers1());
    }

    @Override
    public Observable<BaseApiResultData<OTADeviceInfo>> otaDeviceCheck() {
        return api.otaDeviceCheck().compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> pushBindResult(String deviceId, String mac, String netType, int netTime, String state) {
        // Builds the JSON body field by field. deviceType and productType are always sent as the
        // string "1" and productModelNum as a fixed model string, whatever device was bound. mac
        // goes out under productMac, netType as wifiType and netTime as wifiTime.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("productMac", mac);
            jsonObject.put("deviceType", "1");
            jsonObject.put("wifiType", netType);
            jsonObject.put("wifiTime", netTime);
            jsonObject.put("isSuccess", state);
            jsonObject.put("productType", "1");
            jsonObject.put("productModelNum", "SY-50MT01");
            // The app version comes from SystemUtils.getVerName applied to the application
            // returned by AppAgent.getApp.
            jsonObject.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
            // The body is serialised with toString and sent with the HttpConstant.JSON media type.
            return pushBindResult(RequestBody.create(HttpConstant.JSON, jsonObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException. Callers then receive null instead of an
        // Observable and must check for it before subscribing.
        return null;
    }

    public Observable<BaseApiResultData<String>> pushBindError(String deviceBrand,
                                                               String deviceModel,
                                                               int errorReason,
                                                               String mac,
                                                               int netType,
                                                               String nfcDown,
                                                               String nfcUp,
                                                               String pid,
                                                               String wifiName,
                                                               String wifiPassword,
                                                               String pingResult,
                                                               List<Map<String, String>> deviceErrorList) {
        // Every scalar argument is put as given, including nulls, which HashMap keeps as values.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceBrand", deviceBrand);
        map.put("deviceModel", deviceModel);
        map.put("errorReason", errorReason);
        map.put("mac", mac);
        map.put("netType", netType);
        map.put("nfcDown", nfcDown);
        map.put("nfcUp", nfcUp);
        map.put("pid", pid);
        map.put("wifiName", wifiName);
        map.put("wifiPassword", wifiPassword);
        map.put("pingResult", pingResult);
        // The device error list is attached only when it holds at least one entry, so a null or
        // empty list sends no deviceErrorList key.
        if (deviceErrorList != null && deviceErrorList.size() > 0) {
            map.put("deviceErrorList", deviceErrorList);
        }
        return pushBindError(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> pushBindError(Map<String, Object> params) {
        return api.pushBindError(params).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ProductType.ProductModel>>>> searchDevices(String keyword, int size, int page) {
        return api.searchDevices(keyword, size, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<NFCCheckBean>> nfcCheck(String pid, String mac) {
        return api.nfcCheck(pid, mac).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<CookRecordBean>>> getCookRecordByMac(String mac) {
        return api.getCookRecordByMac(mac).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<UserBindBean>>> getUserBindByMac(String mac) {
        return api.getUserBindByMac(mac).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> deviceInit(Map<String, String> params) {
        return api.deviceInit(params).compose(applySchedulers());
    }

    /**
     * Sends the device MAC as the only parameter, under the key mac.
     */
    public Observable<BaseApiResultData<String>> deviceInit(String mac) {
        Map<String, String> map = new HashMap<>();
        map.put("mac", mac);
        return deviceInit(map);
    }

    /**
     * Unlike the size-then-page calls above, scenes take a status filter and a limit before the
     * page number, all passed through unchanged.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<SceneBean>>>> getScenePage(int status, int limit, int page) {
        return api.getScenePage(status, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<NFCErrorsBean>>> getNFCConfigErrors() {
        return api.getNFCConfigErrors().compose(applySchedulers());
    }

}
