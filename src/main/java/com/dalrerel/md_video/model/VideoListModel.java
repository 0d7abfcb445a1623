/*
 * ViewModel that loads paged video lists or a single video, favourites and unfavourites recipes,
 * reports shares and submits audits through VideoApiImpl, publishing each outcome to its own
 * LiveData. Callers observe through the getters and start work with the load or action methods.
 * The two load methods share one Disposable field, so starting either cancels a pending load of
 * the other, and inRequest reads the same field. Every call except shareUpdate is bound to a
 * lifecycle through the AutoDispose converter the caller passes in.
 */
package com.dalrerel.md_video.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDisposeConverter;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.md_video.api.VideoApiImpl;
import com.dalrerel.md_video.entity.FavoritStateBean;
import com.dalrerel.md_video.entity.VideoListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListModel extends BaseViewModel {
    /**
     * Page size sent with every list request; loadVideoData uses 1 instead.
     */
    public static final int PAGE_SIZE = 20;
    private MutableLiveData<Result<VideoListBean>> videoListResult;
    /**
     * Subscription of the most recent list or single-video load, captured in doOnSubscribe; shared
     * by loadVideoListData and loadVideoData.
     */
    private Disposable loadVideoListDataDisposable;
    private MutableLiveData<FavoritStateBean> favoritResult;
    private MutableLiveData<Result> shareUpdateResult;
    private MutableLiveData<Result> videoAuditResult;

    public VideoListModel(Application application) {
        super(application);
        videoListResult = new MutableLiveData<>();
        favoritResult = new MutableLiveData<>();
        shareUpdateResult = new MutableLiveData<>();
        videoAuditResult = new MutableLiveData<>();
    }

    public MutableLiveData<Result<VideoListBean>> getVideoListResult() {
        return videoListResult;
    }

    /**
     * An empty or null recipeId requests the general list with getVideoList(20, pagerNo); any
     * other value requests getVideoById(recipeId, 20, pagerNo). Both outcomes land in
     * videoListResult, as Success holding res.data or as Error wrapping the throwable. Unlike the
     * favourite calls, this method applies no subscribeOn or observeOn itself.
     */
    public void loadVideoListData(String recipeId, int pagerNo,AutoDisposeConverter<BaseApiResultData<VideoListBean>> autoDisposeConverter) {
        // Cancelling the previous load keeps a slow earlier response, for example from page 1,
        // from overwriting the result of a newer page 2 request.
        if (loadVideoListDataDisposable != null && !loadVideoListDataDisposable.isDisposed()) {
            loadVideoListDataDisposable.dispose();
        }
        boolean isRecipeIdEmpty = TextUtils.isEmpty(recipeId);
        Observable<BaseApiResultData<VideoListBean>> api = isRecipeIdEmpty ? VideoApiImpl.getInstance().getVideoList(PAGE_SIZE, pagerNo):
                VideoApiImpl.getInstance().getVideoById(recipeId, PAGE_SIZE, pagerNo);
        // The disposable is stored as soon as subscription happens, before any emission, so
        // inRequest reports true for the whole time the request is pending.
        api.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                loadVideoListDataDisposable = disposable;
            }
        }).to(autoDisposeConverter)
                .subscribe(new Consumer<BaseApiResultData<VideoListBean>>() {
                    @Override
                    public void accept(BaseApiResultData<VideoListBean> res) throws Exception {
                        videoListResult.setValue(new Result.Success<>(res.data));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logc.e("accept: " + throwable);
                        videoListResult.setValue(new Result.Error<VideoListBean>(new Exception(throwable)));
                    }
                });
    }


    /**
     * Fetches one video for recipeId as page 1 with size 1 and publishes it to the same
     * videoListResult as list pages, so observers receive it as a one-item list.
     */
    public void loadVideoData(String recipeId, AutoDisposeConverter<BaseApiResultData<VideoListBean>> autoDisposeConverter) {
        if (loadVideoListDataDisposable != null && !loadVideoListDataDisposable.isDisposed()) {
            loadVideoListDataDisposable.dispose();
        }
        Observable<BaseApiResultData<VideoListBean>> api =VideoApiImpl.getInstance().getVideoById(recipeId, 1, 1);

        api.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                loadVideoListDataDisposable = disposable;
            }
        }).to(autoDisposeConverter)
                .subscribe(new Consumer<BaseApiResultData<VideoListBean>>() {
                    @Override
                    public void accept(BaseApiResultData<VideoListBean> res) throws Exception {
                        videoListResult.setValue(new Result.Success<>(res.data));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logc.e("accept: " + throwable);
                        videoListResult.setValue(new Result.Error<VideoListBean>(new Exception(throwable)));
                    }
                });
    }



    public boolean inRequest() {
        // False before any load has been started, because the field is still null.
        return !(loadVideoListDataDisposable == null || loadVideoListDataDisposable.isDisposed());
    }

    /**
     * userId is not used. On success, a +1 count change for the given adapter position is
     * published; failures are silently dropped.
     */
    public void subRecipe(final String recipeId, String userId, final int position, AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where setValue must be called. Errors are consumed by the empty handler, so
        // favoritResult changes only on success.
        VideoApiImpl.getInstance().subRecipe(recipeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).to(autoDisposeConverter).
                subscribe(new Consumer<BaseApiResultData<String>>() {
                    @Override
                    public void accept(BaseApiResultData<String> apiResultData) throws Exception {
                        FavoritStateBean resultData = new FavoritStateBean();
                        resultData.setId(recipeId);
                        // Count type 1 together with the adapter position lets the observer bump
                        // the favourite count of that row locally instead of reloading the list.
                        resultData.setLocalCountType(1);
                        resultData.setLocalPosition(position);

                        favoritResult.setValue(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Sends {"recipeId": recipeId} as a JSON body. If building the JSON throws, body stays null
     * and subRecipeDel is still called with it.
     */
    public void unSubRecipe(final String recipeId, final int position,AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter) {
        RequestBody body =null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recipeId", recipeId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoApiImpl.getInstance().subRecipeDel(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).to(autoDisposeConverter).
                subscribe(new Consumer<BaseApiResultData<String>>() {
                    @Override
                    public void accept(BaseApiResultData<String> apiResultData) throws Exception {
                        FavoritStateBean resultData = new FavoritStateBean();
                        resultData.setId(recipeId);
                        // -1 mirrors subRecipe's +1, so the observer decrements the count at the
                        // same position.
                        resultData.setLocalCountType(-1);
                        resultData.setLocalPosition(position);
                        favoritResult.setValue(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public MutableLiveData<FavoritStateBean> getFavoritResult() {
        return favoritResult;
    }

    public MutableLiveData<Result> getShareUpdateResult() {
        return shareUpdateResult;
    }

    /**
     * Has no scheduler and no lifecycle converter, and the subscription is not kept. Success
     * publishes the fixed string "success" rather than the response data.
     */
    public void shareUpdate(String recipeId){
        VideoApiImpl.getInstance().shareUpdate(recipeId)
                .subscribe(data -> {
                    shareUpdateResult.setValue(new Result.Success<>("success"));
                },err->{
                    shareUpdateResult.setValue(new Result.Error<>(new Exception(err)));
                });
    }

    /**
     * Same io and main-thread pattern as subRecipe, but errors are logged and published as Error
     * instead of dropped.
     */
    public void videoAudit(String recipeId,String remark,int status,AutoDisposeConverter<BaseApiResultData<String>> autoDisposeConverter){
        VideoApiImpl.getInstance().videoAudit(recipeId,remark,status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).to(autoDisposeConverter).
                subscribe(new Consumer<BaseApiResultData<String>>() {
                    @Override
                    public void accept(BaseApiResultData<String> apiResultData) throws Exception {
                        videoAuditResult.setValue(new Result.Success<>(apiResultData.data));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logc.e("accept: " + throwable);
                        videoAuditResult.setValue(new Result.Error<String>(new Exception(throwable)));
                    }
                });

    }

    public MutableLiveData<Result> getVideoAuditResult() {
        return videoAuditResult;
    }

    /**
     * Replacing the LiveData detaches existing observers: anything registered on the old instance
     * from getVideoAuditResult gets no later audit results, so observers must fetch the new
     * instance again.
     */
    public void setVideoAuditResult(MutableLiveData<Result> videoAuditResult) {
        this.videoAuditResult = videoAuditResult;
    }

}
