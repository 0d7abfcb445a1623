/*
 * Sends the cooking-record network requests through the CookingRecordImpl singleton and the VOD
 * upload wrapper, and publishes each outcome on its own LiveData, which screens observe through
 * the getters. The record-list, statistics and info requests are tied to the caller's lifecycle
 * with an AutoDispose converter and set their values on delivery. The upload callbacks post their
 * results instead. Failure handling differs by request: the list publishes an empty result,
 * evaluation and uploads publish an Error, and statistics and info keep their previous value.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDisposeConverter;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.CookingRecordImpl;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordNumBean;
import com.dalrerel.aiot.mine.bean.CookingReverInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明:烹饪记录的viewModel
 */
public class CookingRecordModel extends BaseViewModel {

    /**
     * Only the matching request method below writes each field; the record list fragment observes
     * the list result.
     */
    private final MutableLiveData<BaseApiResultData<List<CookingRecordBeanV2>>> cookingRecordListResult = new MutableLiveData<>();
    /**
     * Hold the uploaded video or image URL lists, or an Error carrying the uploader's message.
     */
    private final MutableLiveData<Result<List<String>>> videoUrlArray = new MutableLiveData<>();
    private final MutableLiveData<Result<List<String>>> imgUrlArray = new MutableLiveData<>();
    private final MutableLiveData<Result<CookingRecordNumBean>> cookingNumResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> evalSubmitResult = new MutableLiveData<>();
    private final MutableLiveData<Result<CookingReverInfo>> cookingReverInfo = new MutableLiveData<>();


    public CookingRecordModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取某个设备的烹饪记录
     */
    public void getCookingRecordList(String deviceCode, int cookingType, int pageSize, String endCreateTime, AutoDisposeConverter<BaseApiResultData<List<CookingRecordBeanV2>>> bindDestoryAutoDispose) {

        // A cookingType of -1 calls the all-records request with null as its second argument; any
        // other value goes to the typed request as its last argument. pageSize and endCreateTime
        // pass through unchanged, so the fragment's totalDay and end date set the page size and
        // the end of the range.
        Observable<BaseApiResultData<List<CookingRecordBeanV2>>> cookingLocalRecordListV3 = null;
        if (cookingType == -1) {
            cookingLocalRecordListV3 = CookingRecordImpl.getInstance().getCookingRecordListAll(deviceCode, null, pageSize, endCreateTime);
        } else {
            cookingLocalRecordListV3 = CookingRecordImpl.getInstance().getCookingRecordList(deviceCode, pageSize, endCreateTime, cookingType);
        }


        // The subscription is tied to the caller's lifecycle through the converter. A failed
        // request is delivered as a result without data, so the fragment still closes its loading
        // indicator and load-more footer.
        cookingLocalRecordListV3
                .to(bindDestoryAutoDispose)
                .subscribe(new Consumer<BaseApiResultData<List<CookingRecordBeanV2>>>() {
                    @Override
                    public void accept(BaseApiResultData<List<CookingRecordBeanV2>> cookingRecordBeanApiResultData) throws Throwable {
                        cookingRecordListResult.setValue(cookingRecordBeanApiResultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error is not passed on; a new, empty BaseApiResultData is published
                        // in its place, so the observer still runs.
                        cookingRecordListResult.setValue(new BaseApiResultData<>());
                    }
                });
    }

    /**
     * 获取烹饪记录统计数据
     */
    public void getCookingNum(String deviceCode, AutoDisposeConverter<BaseApiResultData<CookingRecordNumBean>> converter) {
        // A failed request is ignored; this LiveData keeps its last value.
        CookingRecordImpl.getInstance().getCookingNum(deviceCode)
                .to(converter)
                .subscribe(new Consumer<BaseApiResultData<CookingRecordNumBean>>() {
                    @Override
                    public void accept(BaseApiResultData<CookingRecordNumBean> cookingRecordNumBeanBaseApiResultData) throws Throwable {
                        // Only the data field is kept and wrapped as Success; the rest of the API
                        // result is dropped.
                        cookingNumResult.setValue(new Result.Success(cookingRecordNumBeanBaseApiResultData.data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }


    /**
     * 提交菜谱评价
     */
    public void submitRecipeEval(String opLogId, String commentLevelId, String commentContent, boolean syncCommunity, JSONArray commentLevelSubContentList, JSONArray commentImageList, JSONArray commentVideoList) {
        // The body carries seven keys; the three JSONArray arguments are nested as arrays, and
        // syncCommunity is stored as a JSON boolean.
        RequestBody requestBody = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("opLogId", opLogId);
            jsonObject.put("commentLevelId", commentLevelId);
            jsonObject.put("commentContent", commentContent);
            jsonObject.put("syncCommunity", syncCommunity);
            jsonObject.put("commentImageList", commentImageList);
            jsonObject.put("commentLevelSubContentList", commentLevelSubContentList);
            jsonObject.put("commentVideoList", commentVideoList);
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No lifecycle converter is used here. On success the returned string is wrapped in
        // Success; on failure the throwable is logged and an Error with its message is published.
        CookingRecordImpl.getInstance().submitEval(requestBody).subscribe(new Consumer<BaseApiResultData<String>>() {
            @Override
            public void accept(BaseApiResultData<String> stringBaseApiResultData) throws Throwable {
                evalSubmitResult.setValue(new Result.Success(stringBaseApiResultData.data));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Logc.e("evalSubmitResult: " + throwable);
                evalSubmitResult.setValue(new Result.Error(throwable.getMessage()));
            }
        });

    }

    /**
     * 上传图片
     */
    public void uploadPhoto(final List<String> pathList) {
        // Each upload collects its URLs in its own list, so image and video uploads do not mix or
        // replace each other's URLs.
        final List<String> photoVideoPaths = new ArrayList<>();
        VODWrapper.sharedWrapper().uploadImageFiles(pathList, new VODUploadCallbackEx() {
            // Once this flag is set, no later success in this upload publishes a Success, so
            // observers keep the Error unless another failure replaces it.
            private boolean failed;

            @Override
            public void onStart() {

            }

            @Override
            public void onGetVoucher() {

            }

            @Override
            public void onSuccess(int index, String content) {
                // With three paths, indices 0 and 1 only collect URLs, and index 2 publishes the
                // list of all three.
                photoVideoPaths.add(content);
                // The result is published when the callback index reaches the last path and no
                // file has failed. This relies on the uploader reporting indices in order and the
                // last one after all earlier ones have finished.
                if (!failed && index >= pathList.size() - 1) {
                    // postValue is used because upload callbacks may arrive off the main thread.
                    imgUrlArray.postValue(new Result.Success(photoVideoPaths));
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                failed = true;
                // An Error is posted for each failure, even after an earlier file has already
                // failed.
                imgUrlArray.postValue(new Result.Error(errorMessage));
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 上传视频
     */
    public void uploadVideo(List<String> pathList) {
        // The list must hold at least one path, and only the first path goes to the uploader.
        final List<String> photoVideoPaths = new ArrayList<>();
        VODWrapper.sharedWrapper().uploadVideoFile(pathList.get(0), new VODUploadCallbackEx() {
            @Override
            public void onStart() {

            }

            @Override
            public void onGetVoucher() {

            }

            @Override
            public void onSuccess(int index, String content) {
                photoVideoPaths.add(content);
                // Each success posts the list collected so far, so one video gives a one-element
                // list.
                videoUrlArray.postValue(new Result.Success(photoVideoPaths));
            }

            @Override
            public void onFailed(String errorMessage) {
                // This upload keeps no failure flag; each failure posts an Error.
                videoUrlArray.postValue(new Result.Error(errorMessage));
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


    public void loadCookingReverInfo(String reverId, AutoDisposeConverter<BaseApiResultData<CookingReverInfo>> cookingReerInfoObserver) {
        // A failure is only logged, and cookingReverInfo keeps its previous value.
        CookingRecordImpl.getInstance().getCookingReverInfo(reverId)
                .to(cookingReerInfoObserver)
                .subscribe(new Consumer<BaseApiResultData<CookingReverInfo>>() {
                    @Override
                    public void accept(BaseApiResultData<CookingReverInfo> baseApiResultData) throws Throwable {
                        cookingReverInfo.setValue(new Result.Success(baseApiResultData.data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Logc.e(throwable.getMessage());
                    }
                });
    }

    /**
     * The getters return the MutableLiveData objects themselves, so callers can observe them and
     * can also set values on them.
     */
    public MutableLiveData<Result<CookingRecordNumBean>> getCookingNumResult() {
        return cookingNumResult;
    }

    public MutableLiveData<BaseApiResultData<List<CookingRecordBeanV2>>> getCookingRecordListResult() {
        return cookingRecordListResult;
    }

    public MutableLiveData<Result<List<String>>> getVideoUrlArray() {
        return videoUrlArray;
    }

    public MutableLiveData<Result<List<String>>> getImgUrlArray() {
        return imgUrlArray;
    }

    public MutableLiveData<Result<String>> getEvalSubmitResult() {
        return evalSubmitResult;
    }

    public MutableLiveData<Result<CookingReverInfo>> getCookingReverInfo() {
        return cookingReverInfo;
    }
}
