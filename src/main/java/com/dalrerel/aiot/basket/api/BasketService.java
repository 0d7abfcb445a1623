/*
 * Declares the Retrofit endpoints for the shopping basket and its ingredient lists. These cover a
 * paged basket list, the ingredients of chosen baskets, and creating, reading, sharing and
 * batch-deleting ingredient lists. They also cover updating select, quantity and buy status. Reads
 * use GET, with values in the query string or, for a single list, in the path; every change uses
 * POST with an okhttp3 RequestBody sent as given, so the caller sets its content and media type.
 * Each reply arrives wrapped in BaseApiResultData, and the two paged reads wrap their list once
 * more in DataApiResult.
 */
package com.dalrerel.aiot.basket.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.basket.bean.BasketListBean;
import com.dalrerel.aiot.basket.bean.BuyIngredientBean;
import com.dalrerel.aiot.basket.bean.IngredientBean;
import com.dalrerel.aiot.basket.bean.IngredientListBeanV2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BasketService {
    /**
     * 购物篮列表
     */
    @GET("iot/app/v1/user/shoppingBasket/page")
    Observable<BaseApiResultData<DataApiResult<List<BasketListBean>>>> requestBasket(@Query("page") int pageNum,
                                                                                     @Query("limit") int pageSize);
    /**
     *删除购物篮
     * **/
    @POST("iot/app/v1/user/shoppingBasket/batch/delete")
    Observable<BaseApiResultData<String>> deleteBasket(@Body RequestBody body);

    /**
     *获取购物篮下所有食材
     * **/
    @GET("iot/app/v1/user/shoppingBasket/ingredientsList/basketId")
    Observable<BaseApiResultData<BuyIngredientBean>> getIngredients(@Query("idList") String idList);

    /***
     *查询所有食材清单
     * **/
    @GET("iot/app/v1/user/shoppingBasket/ingredientsList/page")
    Observable<BaseApiResultData<DataApiResult<List<IngredientListBeanV2>>>> checkIngredientList();

    /**
     *生成食材清单
     * **/

    @POST("iot/app/v1/user/shoppingBasket/ingredientsList/add")
    Observable<BaseApiResultData<String>> makeIngredientList(@Body RequestBody body);

    /**
     *获取单个食材清单信息
     * **/
    @GET("iot/app/v1/user/shoppingBasket/ingredientsList/{batchNo}")
    Observable<BaseApiResultData<IngredientBean>> getIngredientDetail(@Path("batchNo")String batchNo);

    /***
     * 全选/全不选购物篮
     ****/
    @POST("iot/app/v1/user/shoppingBasket/updateSelectStatus")
    Observable<BaseApiResultData<String>> selectAllIngredient(@Body RequestBody body);

    /**
     * 改变食材的选中状态
     * **/
    @POST("iot/app/v1/user/shoppingBasket/ingredients/updateSelectStatus")
    Observable<BaseApiResultData<String>> changeIngredientState(@Body RequestBody body);

    /***
     *修改食材份量
     * **/
    @POST("iot/app/v1/user/shoppingBasket/ingredients/updateQuantity")
    Observable<BaseApiResultData<String>> changeIngredientNum(@Body RequestBody body);
    /***
     *修改单个食材购买/不购买状态
     * **/
    @POST("iot/app/v1/user/shoppingBasket/ingredientsList/detail/updateBuyStatus")
    Observable<BaseApiResultData<String>> changeIngredientBuy(@Body RequestBody body);
    /**
     *修改食材清单所有食材购买/不购买状态
     * **/
    @POST("iot/app/v1/user/shoppingBasket/ingredientsList/updateBuyStatus")
    Observable<BaseApiResultData<String>> changeIngredientListBuy(@Body RequestBody body);
    /**
     * 批量删除食材清单
     * **/
    @POST("iot/app/v1/user/shoppingBasket/ingredientsList/batch/delete")
    Observable<BaseApiResultData<String>> deleteIngredientList(@Body RequestBody body);

    /***
     *获取食材清单分享链接
     * **/
    @GET("iot/app/v1/user/shoppingBasket/ingredientsList/shareUrl")
    Observable<BaseApiResultData<String>> getSharedIngredient(@Query("batchNo")String batchNo);

}
