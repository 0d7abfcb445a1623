/*
 * Exposes the BabyService calls for baby profiles, growth records and the feeding plan. Each is
 * forwarded to the inherited api proxy and passed through the inherited applySchedulers()
 * transformer. Convenience overloads for deleting and saving growth records, and for saving
 * feeding-plan completion, build the request map from plain arguments. They leave out unset values
 * and then call the map-based method on this instance. One shared instance comes from
 * getInstance().
 */
package com.dalrerel.aiot.common.api;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AgeMonthBean;
import com.dalrerel.aiot.common.entity.BabyGrowsChartBean;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.common.entity.BabyInfo;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyImpl extends BaseRetrofit<BabyService> implements BabyService {
    private static BabyImpl instance;

    public static BabyImpl getInstance() {
        if (instance == null) instance = new BabyImpl();
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<BabyInfo>> getBabyInfo(String id) {
        return api.getBabyInfo(id).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<BabyInfo>>> getBabyList(String grows) {
        return api.getBabyList(grows).compose(applySchedulers());
    }

    /**
     * Unlike the paged calls in AskAnswerImpl, this method takes page before limit, and swapped
     * int arguments would still compile.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<BabyGrowsRecord>>>> getBabyRecord(String babyId, int page, int limit) {
        return api.getBabyRecord(babyId, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<BabyGrowsChartBean>> getBabyChartData(String babyId) {
        return api.getBabyChartData(babyId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> babyRecordSaveOrUpdate(Map<Object, Object> map) {
        return api.babyRecordSaveOrUpdate(map).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> babyRecordDelete(Map<Object, Object> map) {
        return api.babyRecordDelete(map).compose(applySchedulers());
    }
    /**
     * Wraps the single id in a one-element String array under ids, so the body always carries ids
     * as an array, even for one record.
     */
    public Observable<BaseApiResultData<String>> babyRecordDelete(String id) {
        Map<Object, Object> map = new HashMap<>();
        map.put("ids", new String[]{id});
        return babyRecordDelete(map);
    }

    /**
     * id is put only when TextUtils.isEmpty says it is non-empty. Each measurement is put only
     * when it is above zero, so 0 or a negative value leaves that field out rather than sending
     * it. babyId and recordDate are always put. Example: id null, height 0, weight 8.5 and
     * headCircumference 42 give a body of babyId, weight 8.5, headCircumference 42 and recordDate.
     */
    public Observable<BaseApiResultData<String>> babyRecordSaveOrUpdate(String id, String babyId, float height, float weight, float headCircumference, String recordDate) {
        Map<Object, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("babyId", babyId);

        if (height > 0) {
            map.put("height", height);
        }

        if (weight > 0) {
            map.put("weight", weight);
        }
        if (headCircumference > 0) {
            map.put("headCircumference", headCircumference);
        }

        map.put("recordDate", recordDate);
        return babyRecordSaveOrUpdate(map);
    }

    @Override
    public Observable<BaseApiResultData<List<AgeMonthBean>>> getBabyFeedPlanList() {
        return api.getBabyFeedPlanList().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<BabyPlanDetailBean>> getBabyFeedPlanDetail(int monthAge, int monthDayAge, String pid) {
        return api.getBabyFeedPlanDetail(monthAge, monthDayAge, pid).compose(applySchedulers());
    }

    /**
     * monthAge is boxed so that a caller can pass null, in which case Retrofit omits the query
     * parameter.
     */
    @Override
    public Observable<BaseApiResultData<List<BabyPlanDetailBean>>> getBabyFeedCalendarList(Integer monthAge) {
        return api.getBabyFeedCalendarList(monthAge).compose(applySchedulers());
    }

    /**
     * Retrofit expands recipeIds into one recipeIds query parameter per array element.
     */
    @Override
    public Observable<BaseApiResultData<List<FeedFirstFoodBean>>> getBabyFeedFirstFoods(int monthAge, int monthDayAge, String pid, String[] recipeIds, String todayIngredients) {
        return api.getBabyFeedFirstFoods(monthAge, monthDayAge, pid, recipeIds, todayIngredients).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> saveFeedPlanRecorder(Map<String,Object> body) {
        return api.saveFeedPlanRecorder(body).compose(applySchedulers());
    }
    /**
     * pid is always put. Each list is put only when it is non-null and has at least one element,
     * so an empty list and null produce the same body.
     */
    public Observable<BaseApiResultData<String>> saveFeedPlanRecorder(String pid, List<FeedFirstFoodBean> firstFoods, List<String> removePlanFoodIds, List<String> savePlanFoodIds) {
        Map<String,Object> map = new HashMap<>();
        map.put("pid", pid);
        if (firstFoods != null && firstFoods.size() > 0) map.put("firstFoods", firstFoods);
        if (removePlanFoodIds != null && removePlanFoodIds.size() > 0) map.put("removePlanFoodIds", removePlanFoodIds);
        if (savePlanFoodIds != null && savePlanFoodIds.size() > 0) map.put("savePlanFoodIds", savePlanFoodIds);
        return saveFeedPlanRecorder(map);
    }

}
