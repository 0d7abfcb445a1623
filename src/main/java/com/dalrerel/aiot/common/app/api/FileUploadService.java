/*
 * Retrofit interface for the file endpoints: one multipart POST for uploads and four GET calls for
 * vouchers and video URLs. Each returns an RxJava Observable of the common result wrapper.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.entity.UploadResultFileBean;
import com.dalrerel.aiot.common.entity.VODVoucher;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FileUploadService {
    /**
     * Each element of the list is added as its own part of the multipart body, so the parts built
     * in FileUploadImpl keep their field names and file names.
     */
    @Multipart
    @POST("iot/app/v1/file/upload")
    Observable<BaseApiResultData<UploadResultFileBean<List<UploadResultBean>>>> uploadFilesWithParts(@Part List<MultipartBody.Part> files);

    @GET("iot/app/v1/file/uploadvoucher")
    Observable<BaseApiResultData<VODVoucher>> getVodUploadVoucher();

    @GET("iot/app/v1/file/image/upload/voucher")
    Observable<BaseApiResultData<VODVoucher>> getVodImageUploadVoucher();

    @GET("iot/app/v1/file/image/upload/voucher/multiple")
    Observable<BaseApiResultData<List<VODVoucher>>> getVodImageUploadVoucherMulti(@Query("num") int num);

    @GET("iot/app/v1/file/url/videoId")
    Observable<BaseApiResultData<String>> getVodFileUrl(@Query("videoId") String playId);
}
