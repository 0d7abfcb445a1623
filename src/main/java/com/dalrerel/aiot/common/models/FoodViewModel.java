/*
 * Backs the food and recipe screens by calling FoodImpl, CommonImpl, DeviceImpl and UserImpl and
 * turning each asynchronous reply into a LiveData value that views observe. Like and favorite
 * actions come in two families, plain and hot, which call the same endpoints but post to separate
 * LiveData fields. Each action reply is a BaseLocalConfigBean holding the recipe id, the list
 * position and a type of 1 for an add or -1 for a removal. The constructor subscribes to an RxBus3
 * tag, and finish() must be called to release that subscription.
 */
package com.dalrerel.aiot.common.models;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.AppInit;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.AppVersionInfo;
import com.dalrerel.aiot.common.base.BaseLocalConfigBean;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.base.RecipeThumbsBean;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.OTADeviceInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.DESEncrypt;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodViewModel extends BaseViewModel {

    /**
     * Receives like and unlike outcomes from recipeThumb and recipeThumbsDel; the bean's localType
     * of 1 or -1 tells an observer which way to toggle the item at localPosition.
     */
    private MutableLiveData<BaseLocalConfigBean> recipeThumbsResult = new MutableLiveData<>();
    /**
     * Receives favorite and unfavorite outcomes from recipeFavorite and recipeFavoriteDel, using
     * the same 1 / -1 convention as recipeThumbsResult.
     */
    private MutableLiveData<BaseLocalConfigBean> recipeFavoriteResult = new MutableLiveData<>();

    /**
     * Hot-list counterpart of recipeThumbsResult, so a second list can react to its own like
     * changes without seeing the plain list's events.
     */
    private MutableLiveData<BaseLocalConfigBean> hotRecipeThumbsResult = new MutableLiveData<>();
    /**
     * Hot-list counterpart of recipeFavoriteResult; unlike the plain one, an add here may also
     * carry the server-returned id in externalId.
     */
    private MutableLiveData<BaseLocalConfigBean> hotRecipeFavoriteResult = new MutableLiveData<>();
    /**
     * Set to the reply's data on success and to null on any error, so observers must handle null.
     */
    private final MutableLiveData<OTADeviceInfo> otaDeviceInfo = new MutableLiveData<>();

    /**
     * Holds the version-check reply; set to null on a request error, and left unchanged when the
     * server answers without success.
     */
    private final MutableLiveData<AppVersionInfo> checkResult = new MutableLiveData<>();
    /**
     * Always receives a non-null list after getBannerList, so observers never need a null check.
     */
    private final MutableLiveData<List<BannerInfo>> bannerData = new MutableLiveData<>();

    /**
     * Registers a handler that runs AppInit's location request whenever the
     * "tag_location_permission" event is posted; getClass() is the key that finish() later passes
     * to unregister it.
     */
    public FoodViewModel(Application application) {
        super(application);
        RxBus3.getInstance().register("tag_location_permission", s -> {
            Logc.i("LOCATION_PERMISSION: rxbus");
            AppInit.getInstance().doRequestLocation();
        }, getClass());
    }

    public MutableLiveData<AppVersionInfo> getcheckResult() {
        return checkResult;
    }

    public MutableLiveData<OTADeviceInfo> getOtaDeviceInfo() {
        return otaDeviceInfo;
    }

    /**
     * Relays the OTA check result; an error publishes null instead of leaving the previous value
     * in place.
     */
    public void checkOtaDevice() {
        DeviceImpl.getInstance().otaDeviceCheck().subscribe(data -> otaDeviceInfo.setValue(data.data), e -> otaDeviceInfo.setValue(null));
    }

    public MutableLiveData<BaseLocalConfigBean> getHotRecipeThumbsResult() {
        return hotRecipeThumbsResult;
    }

    public MutableLiveData<List<BannerInfo>> getBannerData() {
        return bannerData;
    }

    /**
     * An empty list is published both when the reply lacks data or data.list and when the request
     * fails, so a view can clear its banner either way.
     */
    public void getBannerList() {
        CommonImpl.getInstance().getBanner(7).subscribe(data -> {
            if (data.data != null && data.data.list != null) {
                bannerData.setValue(data.data.list);
            } else {
                bannerData.setValue(new ArrayList<>());
            }
        }, e -> {
            Logc.e("Food getBannerList: " + e.getMessage());
            bannerData.setValue(new ArrayList<>());
        });
    }

    /**
     * Releases the RxBus3 registration made in the constructor, using the same class key; without
     * this call the location handler stays registered.
     */
    public void finish() {
        RxBus3.getInstance().unregister(getClass());
    }


    public void getAppCheckResult() {
        String verStr = SystemUtils.getVerName(SuporApplication.getInstance());
        String[] split = verStr.split("\\.");
        String version = split[0] + "." + split[1] + "." + split[2];

        FoodImpl.getInstance().getAppVersionCheck(2, version)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        checkResult.setValue(data.data);
                    }
                }, e -> {
                    Logc.e("getAppCheck: " + e);
                    checkResult.setValue(null);
                });
    }

    /**
     * Sends the recipe id as a JSON body; the bean is published only when the reply reports
     * success, with localType 1. Unlike the removal methods, no login check is made first.
     */
    public void recipeThumb(final String recipeId, final int position) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Request errors are swallowed, so recipeThumbsResult gets no value and the view keeps its
        // current state.
        FoodImpl.getInstance().recipeThumbs(body).subscribe(new Consumer<BaseApiResultData<RecipeThumbsBean>>() {
            @Override
            public void accept(BaseApiResultData<RecipeThumbsBean> recipeThumbsBeanBaseApiResultData) throws Throwable {
                if (!recipeThumbsBeanBaseApiResultData.isSuccess()) {
                    return;
                }
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(1);
                baseLocalConfigBean.setLocalPosition(position);
                recipeThumbsResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Shows a toast and sends nothing unless both cached user info exists and AppAgent reports a
     * login.
     */
    public void recipeThumbsDel(final String recipeId, final int position) {
        if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
            ToastUtils.getInstance().showToast(getApplication(), "\u8bf7\u5148\u767b\u5f55");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Publishes localType -1 for every reply that arrives, without checking isSuccess; only a
        // request error leaves the LiveData untouched.
        FoodImpl.getInstance().recipeThumbsDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Exception {
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(-1);
                baseLocalConfigBean.setLocalPosition(position);
                recipeThumbsResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Same flow as recipeThumb but against the favorite endpoint, publishing to
     * recipeFavoriteResult with localType 1 on success only.
     */
    public void recipeFavorite(final String recipeId, final int position) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeFavorite(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Throwable {
                if (!stringBaseApiResultData.isSuccess()) {
                    return;
                }
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(1);
                baseLocalConfigBean.setLocalPosition(position);
                recipeFavoriteResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Login is required here as in recipeThumbsDel; any reply, successful or not, posts a -1 bean
     * to recipeFavoriteResult.
     */
    public void recipeFavoriteDel(final String recipeId, final int position) {
        if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
            ToastUtils.getInstance().showToast(getApplication(), "\u8bf7\u5148\u767b\u5f55");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeFavoriteDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Exception {
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(-1);
                baseLocalConfigBean.setLocalPosition(position);
                recipeFavoriteResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    public MutableLiveData<BaseLocalConfigBean> getRecipeThumbsResult() {
        return recipeThumbsResult;
    }

    /**
     * Calls the same like endpoint as recipeThumb but posts to hotRecipeThumbsResult, which keeps
     * the two lists' updates apart.
     */
    public void hotRecipeThumb(final String recipeId, final int position) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeThumbs(body).subscribe(new Consumer<BaseApiResultData<RecipeThumbsBean>>() {
            @Override
            public void accept(BaseApiResultData<RecipeThumbsBean> recipeThumbsBeanBaseApiResultData) throws Throwable {
                if (!recipeThumbsBeanBaseApiResultData.isSuccess()) {
                    return;
                }
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(1);
                baseLocalConfigBean.setLocalPosition(position);
                hotRecipeThumbsResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Hot-list removal of a like: login-gated, and it posts -1 to hotRecipeThumbsResult on any
     * reply.
     */
    public void hotRecipeThumbsDel(final String recipeId, final int position) {
        if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
            ToastUtils.getInstance().showToast(getApplication(), "\u8bf7\u5148\u767b\u5f55");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeThumbsDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Exception {
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(-1);
                baseLocalConfigBean.setLocalPosition(position);
                hotRecipeThumbsResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Hot-list favorite; on success it also tries to read an "id" field from the reply's data
     * string and stores it as externalId.
     */
    public void hotRecipeFavorite(final String recipeId, final int position) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeFavorite(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Throwable {
                if (!stringBaseApiResultData.isSuccess()) {
                    return;
                }
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(1);
                baseLocalConfigBean.setLocalPosition(position);
                // The data string is parsed with fastjson; if it is empty or parses to null,
                // externalId stays unset and the bean is still published.
                if (stringBaseApiResultData != null) {
                    String data = stringBaseApiResultData.data;
                    if (!StringUtils.isEmpty(data)) {
                        com.alibaba.fastjson.JSONObject parseObject = com.alibaba.fastjson.JSONObject.parseObject(data);
                        if (parseObject != null) {
                            baseLocalConfigBean.setExternalId(parseObject.getString("id"));
                        }
                    }
                }
                hotRecipeFavoriteResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Hot-list removal of a favorite: login-gated, and it posts -1 to hotRecipeFavoriteResult on
     * any reply, whatever the server reports.
     */
    public void hotRecipeFavoriteDel(final String recipeId, final int position) {
        if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
            ToastUtils.getInstance().showToast(getApplication(), "\u8bf7\u5148\u767b\u5f55");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeFavoriteDel(body).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Exception {
                BaseLocalConfigBean baseLocalConfigBean = new BaseLocalConfigBean();
                baseLocalConfigBean.setLocalId(recipeId);
                baseLocalConfigBean.setLocalType(-1);
                baseLocalConfigBean.setLocalPosition(position);
                hotRecipeFavoriteResult.setValue(baseLocalConfigBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Collects channel, device id, app version, device model, manufacturer and brand, OS release,
     * NFC support and, when known, an encrypted location, then posts them once; the result only
     * affects logging.
     */
    public void uploadDataInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appChannel", AppAgent.appChanel);
            jsonObject.put("appDeviceNo", GlobalDataCache.uniqueId);
            jsonObject.put("appVersion", SystemUtils.getVerName(context));
            jsonObject.put("deviceModel", SystemUtils.getSystemModel());
            jsonObject.put("deviceManufacturer", SystemUtils.getManufacturer());
            jsonObject.put("deviceBrand", SystemUtils.getBrand());
            jsonObject.put("mobileOsVersion", Build.VERSION.RELEASE);
            // Inverts the flag: an NFC_STATE of 1 sends 0, and any other state, for example 0 or
            // 2, sends 1.
            jsonObject.put("supportNfc", NfcUtils.NFC_STATE == 1 ? 0 : 1);
            // Location is added only when a cached location exists, and each coordinate passes
            // through DESEncrypt before being put in the body.
            if (GlobalDataCache.locationInfo != null) {
                jsonObject.put("lat", DESEncrypt.encrypt(GlobalDataCache.locationInfo.getLatitude()));
                jsonObject.put("lon", DESEncrypt.encrypt(GlobalDataCache.locationInfo.getLongitude()));
            }
            // The body is built and sent inside the try block, so a JSONException while filling
            // any field cancels the whole upload.
            RequestBody body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());

            // Only success is logged; failure replies and request errors produce no output.
            UserImpl.getInstance().uploadDataInfo(body).subscribe(result -> {
                if (result.isSuccess()) {
                    Logc.i("uploadDataInfo success!");
                }
            }, e -> {

            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<BaseLocalConfigBean> getHotRecipeFavoriteResult() {
        return hotRecipeFavoriteResult;
    }

    public MutableLiveData<BaseLocalConfigBean> getRecipeFavoriteResult() {
        return recipeFavoriteResult;
    }

}
