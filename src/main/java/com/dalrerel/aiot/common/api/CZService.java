package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CZService {

    /**
     * 运行一个工作流
     * @param url url
     * @param requestBody 请求参数
     * @return Call
     */
    @POST
    Call<BaseApiResultData<String>> runWorkflow(@Url String url , @Body RequestBody requestBody);

}
