/*
 * Retrofit interface for user wishes built on one resource path with different HTTP methods. PUT
 * updates, POST adds, a GET on the page sub-path lists, and a DELETE on the id sub-path removes.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.WishBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WishService {
    /**
     * Update and add both send the whole WishBean as the body, and only the HTTP method tells them
     * apart.
     */
    @PUT("supor-food-oss/bossTUserWish")
    Observable<BaseApiResultData<String>> updateWish(@Body WishBean deviceReport);

    @POST("supor-food-oss/bossTUserWish")
    Observable<BaseApiResultData<String>> addWish(@Body WishBean deviceReport);

    @GET("supor-food-oss/bossTUserWish/page")
    Observable<BaseApiResultData<DataApiResult<List<WishBean>>>> getWishList(@Query("page") int page,
                                                                             @Query("limit") int limit);

    @HTTP(method = "DELETE", hasBody = true, path = "supor-food-oss/bossTUserWish/{id}")
    Observable<BaseApiResultData<String>> deleteWish(@Path("id") String id);
}
