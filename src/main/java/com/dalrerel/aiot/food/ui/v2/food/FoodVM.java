/*
 * Backs a food home screen: each public request method calls one of the API singletons and posts
 * the reply into one of the LiveData fields that the view observes. Failed or empty replies mostly
 * become an empty list, so observers still get a value; the version and OTA checks post null
 * instead, and the hot-word request posts nothing. The constructor subscribes to an RxBus3
 * location-permission event, and finish() removes that subscription, so the owner should call
 * finish() when done. Only the combination-list requests are tracked for cancelling;
 * uploadDataInfo and getCoZeToken send device data or store a token and post nothing.
 */
package com.dalrerel.aiot.food.ui.v2.food;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.AppInit;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.AppVersionInfo;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.entity.OTADeviceInfo;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeKeywordBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.DESEncrypt;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.ClassificationRBean;
import com.dalrerel.aiot.food.bean.SpecialRBean;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodVM extends BaseViewModel {
    /**
     * Filled by getAdeptRecipeList; gets an empty list, not null, when the request fails.
     */
    private final MutableLiveData<List<SpecialRBean>> adeptRecipes = new MutableLiveData<>();
    private final MutableLiveData<List<ClassificationRBean>> classificationRecipes = new MutableLiveData<>();
    private final MutableLiveData<List<RecipeKeywordBean>> keywords = new MutableLiveData<>();
    private final MutableLiveData<String> hotWords = new MutableLiveData<>();
    private final MutableLiveData<List<ChildListBean>> tags = new MutableLiveData<>();
    private final MutableLiveData<List<BannerInfo>> bannerData = new MutableLiveData<>();
    /**
     * Shared by getRecommendRecipes and getHotRecipes, so whichever reply arrives last replaces
     * the other's list; observers cannot tell which request it came from.
     */
    private final MutableLiveData<List<RecipeItemBean>> recipeList = new MutableLiveData<>();
    /**
     * Both this and cuisineGroups come from getCuisineGroups with different arguments, so the
     * banner and the combination list stay separate.
     */
    private final MutableLiveData<List<CuisineGroupBean>> cuisineBannerList = new MutableLiveData<>();
    private final MutableLiveData<List<CuisineGroupBean>> cuisineGroups = new MutableLiveData<>();
    /**
     * Holds only the getRecipeCuisineList subscriptions, so cancelRecipeCuisineList leaves every
     * other request running.
     */
    private final CompositeDisposable cuisineGroupsRequests = new CompositeDisposable();
    private final MutableLiveData<OTADeviceInfo> otaCheckResult = new MutableLiveData<>();
    private final MutableLiveData<AppVersionInfo> appVerCheckResult = new MutableLiveData<>();

    public FoodVM(Application application) {
        super(application);
        // Keyed by this class so finish() can remove it with the same key; each event only
        // triggers a location request and posts nothing here.
        RxBus3.getInstance().register("tag_location_permission", o -> {
            Logc.i("LOCATION_PERMISSION: rxbus");
            AppInit.getInstance().doRequestLocation();
        }, getClass());
    }

    public MutableLiveData<List<SpecialRBean>> getAdeptRecipes() {
        return adeptRecipes;
    }

    public MutableLiveData<List<ClassificationRBean>> getClassificationRecipes() {
        return classificationRecipes;
    }

    public MutableLiveData<AppVersionInfo> getAppVerCheckResult() {
        return appVerCheckResult;
    }

    public MutableLiveData<OTADeviceInfo> getOtaCheckResult() {
        return otaCheckResult;
    }

    public MutableLiveData<List<RecipeKeywordBean>> getKeywords() {
        return keywords;
    }

    public MutableLiveData<String> getHotWords() {
        return hotWords;
    }

    public MutableLiveData<List<ChildListBean>> getTags() {
        return tags;
    }

    public MutableLiveData<List<BannerInfo>> getBannerData() {
        return bannerData;
    }
    public MutableLiveData<List<RecipeItemBean>> getRecipeList() {
        return recipeList;
    }

    public MutableLiveData<List<CuisineGroupBean>> getCuisineGroups() {
        return cuisineGroups;
    }
    public MutableLiveData<List<CuisineGroupBean>> getCuisineBannerList() {
        return cuisineBannerList;
    }

    /**
     * 获取拿手菜列表
     * */
    public void getAdeptRecipeList(){
        // setValue is used in every reply handler, and LiveData allows it only on the main thread,
        // so these observables must deliver there. A reply that is not successful or has null data
        // posts an empty list, as does an error.
        SearchFoodImpl.getInstance().getAdeptRecipeList(1)
                .subscribe(data ->{
                    if (data.isSuccess() && data.data!=null){
                        adeptRecipes.setValue(data.data);
                    }else {
                        adeptRecipes.setValue(new ArrayList<>());
                    }

                },e ->{
                    adeptRecipes.setValue(new ArrayList<>());
                });
    }

    /**
     * 获取分类专区列表数据
     * */
    public void getClassificationRecipeList(Integer xunweiStatus){
        // The status argument is passed through unchanged; results and failures are handled as in
        // getAdeptRecipeList.
        SearchFoodImpl.getInstance().getClassificationRecipeList(xunweiStatus)
                .subscribe(data ->{
                    if (data.isSuccess() && data.data!=null){
                        classificationRecipes.setValue(data.data);
                    }else {
                        classificationRecipes.setValue(new ArrayList<>());
                    }
                },e ->{
                    classificationRecipes.setValue(new ArrayList<>());
                });
    }

    /**
     * 获取地域轮播图
     * */
    public void getCuisineBanners() {
        // The list sits in data.data.list, so each level is null-checked before posting; any gap
        // or error posts an empty list.
        SearchFoodImpl.getInstance().getCuisineGroups(1,null,1,8)
                .subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        cuisineBannerList.setValue(data.data.list);
                    }else {
                        cuisineBannerList.setValue(new ArrayList<>());
                    }
                },e -> cuisineBannerList.setValue(new ArrayList<>()));
    }

    /**
     * 地域菜品组合列表
     * */
    public void getRecipeCuisineList(String provinceAreaCode,int regionType) {
        // Adding the subscription to the composite lets a later cancel dispose it, so a slow reply
        // for an old province cannot overwrite the list for the current one.
        cuisineGroupsRequests.add(SearchFoodImpl.getInstance().getCuisineGroups(null,provinceAreaCode,regionType,10)
                .subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        cuisineGroups.setValue(data.data.list);
                    }else {
                        cuisineGroups.setValue(new ArrayList<>());
                    }
                },e -> cuisineGroups.setValue(new ArrayList<>())));
    }

    /**
     * Drops the combination list requests in flight, so their replies post no list
     * */
    public void cancelRecipeCuisineList() {
        // clear() disposes the tracked requests but keeps the composite usable, so later
        // getRecipeCuisineList calls still add and run; dispose() would reject them.
        cuisineGroupsRequests.clear();
    }

    /**
     * 获取猜你喜欢列表
     * */
    public void getRecommendRecipes(int pageIndex,boolean openState){
        // Requests 20 items of the given page; the result goes to recipeList, the same field used
        // by getHotRecipes.
        SearchFoodImpl.getInstance().getHotRecipeFoodV2(2,null,openState,pageIndex, 20)
                .subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        recipeList.setValue(data.data.list);
                    }else {
                        recipeList.setValue(new ArrayList<>());
                    }
                },e -> recipeList.setValue(new ArrayList<>()));
    }

    /**
     * 获取热卖列表
     * */
    public void getHotRecipes(int pageIndex,boolean openState){
        // Same page size and target as getRecommendRecipes, but with different leading arguments
        // to getHotRecipeFoodV2.
        SearchFoodImpl.getInstance().getHotRecipeFoodV2(3,7,null,openState,pageIndex, 20)
                .subscribe(data -> {
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        recipeList.setValue(data.data.list);
                    }else {
                        recipeList.setValue(new ArrayList<>());
                    }
                },e -> recipeList.setValue(new ArrayList<>()));
    }

    /**
     * 获取广告底部轮播图
     * type=13
     */
    public void getBannerList() {
        CommonImpl.getInstance().getBanner(13)
                .subscribe(data -> {
                    // Posts whatever list the reply carries without looking at isSuccess; a
                    // missing list or an error posts an empty list.
                    if (data.data != null && data.data.list != null) {
                        bannerData.setValue(data.data.list);
                    }else {
                        bannerData.setValue(new ArrayList<>());
                    }
                }, e -> {
                    Logc.e("Food getBannerList: " + e.getMessage());
                    bannerData.setValue(new ArrayList<>());
                });
    }

    /**
     * 图片关联数据
     * */
    public void getImage(){
        CommonImpl.getInstance().getRecipeKeywords()
                .subscribe(data ->{
                    // A reply that is not successful or has null data posts an empty keyword list,
                    // and an error does the same.
                    if (data.isSuccess() && data.data!=null){
                        keywords.setValue(data.data);
                    }else {
                        keywords.setValue(new ArrayList<>());
                    }
                },e ->{
                    keywords.setValue(new ArrayList<>());
                });
    }

    /**
     * 首页菜谱分类数据
     * */
    public void getAllClassify(){
        SearchFoodImpl.getInstance().getAllClassify(1,50)
                .subscribe(data -> {
                    // A missing list or an error posts an empty tag list; errors are also logged.
                    if (data.isSuccess() && data.data != null && data.data.list != null) {
                        tags.setValue(data.data.list);
                    }else {
                        tags.setValue(new ArrayList<>());
                    }
                },e ->{
                    tags.setValue(new ArrayList<>());
                    Logc.e(e.getMessage());
                });
    }

    /**
     * 热门关键词
     * */
    public void getHotRecipeWords(){
        SearchFoodImpl.getInstance().getHotRecipeWord()
                .subscribe(data ->{
                    // Only the first entry's recipe name is posted, and only if it is non-empty.
                    // On any other reply or error nothing is posted, so observers keep the
                    // previous word.
                    if (data.isSuccess() && data.data != null &&
                            data.data.list != null && data.data.list.size() > 0 &&
                            !TextUtils.isEmpty(data.data.list.get(0).getRecipeName())) {
                        hotWords.setValue(data.data.list.get(0).getRecipeName());
                    }
                }, e -> Logc.e("getHotRecipeWords: " + e.getMessage()));
    }

    /**
     * 检查更新版本信息
     * */
    public void checkAppVersion(){
        String[] vers = SystemUtils.getVerName(SuporApplication.getInstance()).split("\\.");
        if (vers.length > 3) {
            String ver = vers[0] + "." + vers[1] + "." + vers[2];
            FoodImpl.getInstance().getAppVersionCheck(2, ver).subscribe(data -> {
                // On success data.data is posted as is, which may itself be null; an unsuccessful
                // reply or an error posts null, so observers treat null as no update info.
                if (data.isSuccess()) {
                    appVerCheckResult.setValue(data.data);
                    return;
                }
                appVerCheckResult.setValue(null);
            }, throwable -> {
                Logc.e("getAppCheck: " + throwable);
                appVerCheckResult.setValue(null);
            });
        }
    }

    public void checkOtaDevice(){
        // Posts data.data without checking isSuccess; only an error posts null explicitly.
        DeviceImpl.getInstance().otaDeviceCheck().subscribe(data ->{
            otaCheckResult.setValue(data.data);
        },e ->{
            otaCheckResult.setValue(null);
        });
    }

    /**
     * 用户上传数据信息
     * */
    public void uploadDataInfo(Context context){
        // Builds the device report as JSON; a JSONException from any put skips the upload
        // entirely.
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("appChannel", AppAgent.appChanel);
            jsObj.put("appDeviceNo", GlobalDataCache.uniqueId);
            jsObj.put("appVersion", SystemUtils.getVerName(context));
            jsObj.put("deviceModel", SystemUtils.getSystemModel());
            jsObj.put("deviceManufacturer", SystemUtils.getManufacturer());
            jsObj.put("deviceBrand", SystemUtils.getBrand());
            jsObj.put("mobileOsVersion", Build.VERSION.RELEASE);
            // An NFC_STATE of 1 is sent as 0, and any other value as 1.
            int state = (NfcUtils.NFC_STATE == 1) ? 0 : 1;
            jsObj.put("supportNfc", state);
            // Coordinates are added only when a location is cached, and each is encrypted with
            // DESEncrypt before sending; without a location the keys are left out.
            if (GlobalDataCache.locationInfo != null) {
                jsObj.put("lat", DESEncrypt.encrypt(GlobalDataCache.locationInfo.getLatitude()));
                jsObj.put("lon", DESEncrypt.encrypt(GlobalDataCache.locationInfo.getLongitude()));
            }
            // Sent with the shared JSON media type from HttpConstant.
            RequestBody body = RequestBody.create(HttpConstant.JSON, jsObj.toString());
            // A success is only logged; an error is ignored, and no LiveData is updated either
            // way.
            UserImpl.getInstance().uploadDataInfo(body).subscribe(data -> {
                if (data.isSuccess()){
                    Logc.i("uploadDataInfo success!");
                }
            }, throwable -> {

            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /** CoZeToken */
    public void getCoZeToken() {
        UserImpl.getInstance().getCoZeToken(1).subscribe(data -> {
            if (data.isSuccess()) {
                // Stored in the shared GlobalDataCache rather than in a LiveData; an unsuccessful
                // reply or an error leaves any earlier token in place.
                GlobalDataCache.mCoZeToken = data.data;
            }
        }, throwable -> Logc.e("getCoZeToken: " + throwable));
    }

    public void finish(){
        // Removes the bus registration made in the constructor, using the same class key.
        RxBus3.getInstance().unregister(getClass());
    }
}
