/*
 * Lazily created singleton over the Retrofit file service. Each override returns the service call
 * with applySchedulers() composed onto it. uploadFiles first turns local files into multipart
 * parts, then hands them to uploadFilesWithParts. The other calls fetch single or batched upload
 * vouchers and resolve a video id to a file URL.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.entity.UploadResultFileBean;
import com.dalrerel.aiot.common.entity.VODVoucher;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadImpl extends BaseRetrofit<FileUploadService> implements FileUploadService {
    private static FileUploadImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FileUploadImpl getInstance() {
        if (instance == null) {
            instance = new FileUploadImpl();
        }
        return instance;
    }


    /**
     * 上传文件
     *
     * @param type  文件类型
     * @param files files
     * @return 上传结果
     */
    public Observable<BaseApiResultData<UploadResultFileBean<List<UploadResultBean>>>> uploadFiles(String type, List<File> files) {
        // Parts are built eagerly, before anything subscribes. An empty list gives an empty part
        // list, and a null list throws NullPointerException at files.size().
        List<MultipartBody.Part> partArray = filesToMultipartBodyParts(type, files);
        return uploadFilesWithParts(partArray);
    }

    private List<MultipartBody.Part> filesToMultipartBodyParts(String type, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());

        for (int i = 0; i < files.size(); i++) {
            // Every part uses the same form field name, files, and carries the file's own name as
            // its file name, so the server receives one repeated field. Each body is labelled
            // multipart/form-data and takes its bytes from the file.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "files",
                    files.get(i).getName(),
                    requestBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    public Observable<BaseApiResultData<UploadResultFileBean<List<UploadResultBean>>>> uploadFilesWithParts(List<MultipartBody.Part> partArray) {
        return api.uploadFilesWithParts(partArray).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VODVoucher>> getVodUploadVoucher() {
        return api.getVodUploadVoucher().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VODVoucher>> getVodImageUploadVoucher() {
        return api.getVodImageUploadVoucher().compose(applySchedulers());
    }


    @Override
    public Observable<BaseApiResultData<List<VODVoucher>>> getVodImageUploadVoucherMulti(int num) {
        return api.getVodImageUploadVoucherMulti(num).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> getVodFileUrl(String playId) {
        return api.getVodFileUrl(playId).compose(applySchedulers());
    }

}
