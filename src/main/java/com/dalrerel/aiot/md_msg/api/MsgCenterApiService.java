/*
 * Declares the Retrofit description of the message-center endpoints, each returning an RxJava
 * Observable of a BaseApiResultData wrapper. The four list methods all issue a GET to the same
 * page path and differ only in the query parameters they carry. The count method takes no
 * arguments, and the four POST methods each send a raw RequestBody as the request body.
 */
package com.dalrerel.aiot.md_msg.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.entity.MsgCountBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MsgCenterApiService {
    @GET("iot/app/v1/user/message/page")
    Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getMsgList(@Query("messageType") String messageType, @Query("limit") int limit, @Query("page") int page);

    /**
     * Same path as getMsgList plus a note query. Retrofit leaves out a query parameter whose value
     * is null, so a null note gives the same request as getMsgList.
     */
    @GET("iot/app/v1/user/message/page")
    Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getReplyMsgList(@Query("messageType") String messageType, @Query("note") String note, @Query("limit") int limit, @Query("page") int page);

    @GET("iot/app/v1/user/message/page")
    Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getLikeMsgList(@Query("messageType") String messageType, @Query("note") String note, @Query("limit") int limit, @Query("page") int page);

    @GET("iot/app/v1/user/message/page")
    Observable<BaseApiResultData<DataApiResult<List<MsgCenterListBeanV2>>>> getFavoriteMsgList(@Query("messageType") String messageType, @Query("note") String note, @Query("limit") int limit, @Query("page") int page);

    @GET("iot/app/v1/user/message/unread/count")
    Observable<BaseApiResultData<MsgCountBean>> getMsgcount();

    /**
     * The body is sent without conversion, so its content and media type are set by the caller.
     */
    @POST("iot/app/v1/user/message/read/all")
    Observable<BaseApiResultData<String>> cleanRead(@Body RequestBody body);

    @POST("iot/app/v1/user/message/delete/all")
    Observable<BaseApiResultData<String>> delAllMsg(@Body RequestBody body);

    @POST("iot/app/v1/user/message/read")
    Observable<BaseApiResultData<String>> msgRead(@Body RequestBody body);

    @POST("iot/app/v1/user/message/delete")
    Observable<BaseApiResultData<String>> delMsg(@Body RequestBody body);
}
