/*
 * Declares the Retrofit HTTP endpoints for the device product catalog, binding and unbinding,
 * status queries, OTA and NFC checks, cook and bind history, and scenes. Retrofit builds the
 * implementation from the annotations. Relative paths resolve against the client's base URL,
 * @Query arguments become URL query parameters, and @Body arguments go through the configured
 * converter. Each call returns an RxJava Observable of BaseApiResultData, with DataApiResult
 * nested inside for most paged lists, and no request is sent until something subscribes.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceService {

    /**
     * The two getAllProduct overloads hit different paths: this one sends only a limit, while the
     * other also sends a page number.
     */
    @GET("supor-food-oss/bossTAppliancesModel/json/page")
    Observable<BaseApiResultData<DataApiResult<List<ProductType>>>> getAllProduct(@Query("limit") int size);

    @GET("iot/app/v2/prodModel/page")
    Observable<BaseApiResultData<DataApiResult<List<ProductType>>>> getAllProduct(@Query("limit") int size, @Query("page") int page);

    @GET("iot/app/v1/device/page")
    Observable<BaseApiResultData<DataApiResult<List<DeviceInfo>>>> getBindDevice(@Query("limit") int size, @Query("page") int page);

    /**
     * Although it is paged by limit and page like getBindDevice, the result is a plain list of
     * models, not wrapped in DataApiResult.
     */
    @GET("iot/app/v1/device/base/user/list")
    Observable<BaseApiResultData<List<ProductType.ProductModel>>> getBindDeviceDeduplication(@Query("limit") int size, @Query("page") int page);

    @GET("iot/app/v1/device/gizwits/getToken")
    Observable<BaseApiResultData<GizwitsToken>> getGizwitsToken();

    /**
     * bind and bindV2 both post a loosely typed map, but the older path returns BindSuccessBean
     * and the v2 path returns DeviceInfo.
     */
    @POST("iot/app/v1/device/bind")
    Observable<BaseApiResultData<BindSuccessBean>> bind(@Body Map<String, Object> param);

    @POST("iot/app/v2/device/bind")
    Observable<BaseApiResultData<DeviceInfo>> bindV2(@Body Map<String, Object> param);

    @POST("iot/app/v2/device/networking")
    Observable<BaseApiResultData<DeviceInfo>> networking(@Body Map<String, Object> param);

    /**
     * The body here is a String-to-String map, unlike the Object-valued maps posted by bind and
     * networking.
     */
    @POST("iot/app/v1/device/unbind")
    Observable<BaseApiResultData<String>> unbind(@Body Map<String, String> param);

    /**
     * queryStatus and queryDeviceStatus both send the device id under the query name "mac" but
     * target different paths.
     */
    @GET("iot/app/v1/device/status")
    Observable<BaseApiResultData<WiFiDeviceStatus>> queryStatus(@Query("mac") String deviceId);

    @GET("iot/app/v1/device/deviceStatus")
    Observable<BaseApiResultData<WiFiDeviceStatus>> queryDeviceStatus(@Query("mac") String deviceId);

    /**
     * The status detail comes back as a raw String, so callers must parse it themselves.
     */
    @GET("supor-food-oss/device/status/detail")
    Observable<BaseApiResultData<String>> apiQueryStatus(@Query("mac") String deviceId);

    /**
     * A prebuilt RequestBody skips the converter, so the caller must set the media type and encode
     * the content.
     */
    @POST("supor-food-oss/bossTUserDeviceWeb")
    Observable<BaseApiResultData<String>> pushBindResult(@Body RequestBody requestBody);

    @GET("iot/app/v1/device/ota/userBind/check")
    Observable<BaseApiResultData<OTADeviceInfo>> otaDeviceCheck();

    @POST("iot/app/v2/device/bind/error/save")
    Observable<BaseApiResultData<String>> pushBindError(@Body Map<String, Object> params);

    @GET("iot/app/v2/prodModel/search/page")
    Observable<BaseApiResultData<DataApiResult<List<ProductType.ProductModel>>>> searchDevices(@Query("keyword") String keyword, @Query("limit") int size, @Query("page") int page);

    @GET("iot/app/v1/device/type/check")
    Observable<BaseApiResultData<NFCCheckBean>> nfcCheck(@Query("pid") String pid, @Query("mac") String mac);

    @GET("iot/app/v1/device/cookRecord/nearly/five")
    Observable<BaseApiResultData<List<CookRecordBean>>> getCookRecordByMac(@Query("mac") String mac);

    @GET("iot/app/v1/device/userbind/nearly/five")
    Observable<BaseApiResultData<List<UserBindBean>>> getUserBindByMac(@Query("mac") String mac);

    @POST("iot/app/v1/device/init")
    Observable<BaseApiResultData<String>> deviceInit(@Body Map<String, String> params);

    /**
     * The integer status filter is sent as given, alongside the limit and page numbers.
     */
    @GET("iot/app/v1/scene/page")
    Observable<BaseApiResultData<DataApiResult<List<SceneBean>>>> getScenePage(@Query("status") int status, @Query("limit") int size, @Query("page") int page);

    @GET("iot/app/v1/prodModel/view/config/errors")
    Observable<BaseApiResultData<List<NFCErrorsBean>>> getNFCConfigErrors();
}
