/*
 * Retrofit interface for adding, updating, paging and deleting IPS entries. The writes are POSTs
 * carrying a RequestBody, and the list is a paged GET wrapped in DataApiResult.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IpsService {
    @POST("iot/app/v1/user/ips/add")
    Observable<BaseApiResultData<String>> addIps(@Body RequestBody body);

    /**
     * Posts to the same add path as addIps, so the server can tell an update from an add only by
     * the body content.
     */
    @POST("iot/app/v1/user/ips/add")
    Observable<BaseApiResultData<String>> updateIps(@Body RequestBody body);

    @GET("iot/app/v1/user/ips/page")
    Observable<BaseApiResultData<DataApiResult<List<IpsBeanV2>>>> getIpsList(@Query("page") int page,
                                                                              @Query("limit") int limit);

    /**
     * The parameter is named id, but the whole RequestBody is sent as the request body.
     */
    @POST("iot/app/v1/user/ips/delete")
    Observable<BaseApiResultData<String>> deleteIps(@Body() RequestBody id);
}
