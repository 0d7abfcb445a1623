/*
 * Retrofit interface for cooking records and their reviews. It counts and lists a device's
 * records, fetches review options and an existing review, submits a review, hides a record and
 * lists top records. Every method returns an RxJava Observable of BaseApiResultData. GET
 * parameters become query strings, and the POST methods send their argument as the body.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordNumBean;
import com.dalrerel.aiot.mine.bean.CookingRecordTopBean;
import com.dalrerel.aiot.mine.bean.CookingResultEvalDetail;
import com.dalrerel.aiot.mine.bean.CookingReverInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implemented by CookingRecordImpl, which wraps every call here with applySchedulers.
 */
public interface CookingRecordSetvice {

    //获取烹饪记录数量
    @GET("iot/app/v1/user/cook/record/count")
    Observable<BaseApiResultData<CookingRecordNumBean>> getCookingNum(@Query("deviceId") String deviceId);

    //获取烹饪记录列表
    @GET("iot/app/v1/user/cook/record/days/list")
    Observable<BaseApiResultData<List<CookingRecordBeanV2>>> getCookingRecordList(@Query("deviceId") String deviceId,
                                                                                  @Query("days") int days,
                                                                                  @Query("listDate") String listDate,
                                                                                  @Query("isEval") int isEval);

    /**
     * Same path as getCookingRecordList, but it sends recipeName instead of isEval; Retrofit
     * leaves a null recipeName out of the query string.
     */
    @GET("iot/app/v1/user/cook/record/days/list")
    Observable<BaseApiResultData<List<CookingRecordBeanV2>>> getCookingRecordListAll(@Query("deviceId") String deviceId,
                                                                                     @Query("recipeName") String recipeName,
                                                                                     @Query("days") int days,
                                                                                     @Query("listDate") String listDate);


    //获取评价选项
    @GET("iot/app/v1/comment/cook/option")
    Observable<BaseApiResultData<List<CookingResultEvalDetail>>> getCookingEvalDetail(@Query("recipeId") String recipe_id);

    /**
     * The Java parameter is named recipe_id, but its value goes out under the opLogId query key,
     * so callers pass a log id here.
     */
    @GET("iot/app/v1/comment/cook/info")
    Observable<BaseApiResultData<CookingReverInfo>> getCookingReverInfo(@Query("opLogId") String recipe_id);

    //烹饪评价提交
    @POST("iot/app/v1/comment/cook")
    Observable<BaseApiResultData<String>> submitEval(@Body RequestBody body);

    //隐藏烹饪记录
    @POST("iot/app/v1/user/cook/record/hide")
    Observable<BaseApiResultData<String>> hideCookingRecord( @Body Map<String, String> bodyParams);


    /**
     * Takes no arguments, so the request sends neither a query string nor a body.
     */
    @GET("iot/app/v1/user/cook/record/top/list")
    Observable<BaseApiResultData<List<CookingRecordTopBean>>> getCookingTopRecord();
}
