/*
 * Holds the network calls behind the specialty recipe screens and turns two of their replies into
 * LiveData of Result values for the activity to observe. getAdeptRecipeDetail and favorite wrap a
 * successful reply's data in Result.Success, and a failed reply's message or the thrown error's
 * message in Result.Error. The use, cancel-favorite, like and cancel-like calls are
 * fire-and-forget: they subscribe with empty handlers and publish nothing. Because replies are
 * published with setValue, the subscribe callbacks must run on the main thread.
 */
package com.dalrerel.aiot.food.ui.specialty;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.api.FavoriteServiceImpl;
import com.dalrerel.aiot.common.api.UserInteractionsImpl;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.entity.FavoriteSuccess;
import com.dalrerel.aiot.common.entity.Result;

import io.reactivex.rxjava3.functions.Consumer;

public class SpecialtyRecipeVM extends BaseViewModel {
    /**
     * Outcome of favorite only. cancelFavorite never writes it, so observers see the last favorite
     * result.
     */
    private final MutableLiveData<Result<FavoriteSuccess>> favoriteResult = new MutableLiveData<>();
    /**
     * Outcome of getAdeptRecipeDetail, observed by SpecialtyRecipeAudioActivity to build its step
     * pager.
     */
    private final MutableLiveData<Result<AdeptRecipeDetailBean>> adeptRecipeDetailInfo = new MutableLiveData<>();

    public SpecialtyRecipeVM(Application application) {
        super(application);
    }

    public MutableLiveData<Result<FavoriteSuccess>> getFavoriteResult() {
        return favoriteResult;
    }

    public MutableLiveData<Result<AdeptRecipeDetailBean>> getAdeptRecipeDetailInfo() {
        return adeptRecipeDetailInfo;
    }

    /**
     * 上报使用
     */
    public void useAudio(String id) {
        // A fire-and-forget usage report with type 3; a failure is ignored, as is the result.
        CommonImpl.getInstance().interactUse(id, 3).subscribe(new Consumer<>() {
            @Override
            public void accept(BaseApiResultData<String> baseApiResultData) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    public void getAdeptRecipeDetail(String id) {
        FavoriteServiceImpl.getInstance().getAdeptRecipeDetail(id).subscribe(new Consumer<>() {
            @Override
            public void accept(BaseApiResultData<AdeptRecipeDetailBean> resultData) {
                // A reply that arrives but reports failure becomes an Error carrying the server's
                // msg rather than an exception.
                if (resultData.isSuccess()) {
                    adeptRecipeDetailInfo.setValue(new Result.Success<>(resultData.data));
                } else {
                    adeptRecipeDetailInfo.setValue(new Result.Error<>(resultData.msg));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A transport or parsing failure also becomes an Error. Its text is the
                // throwable's message, which may be null.
                adeptRecipeDetailInfo.setValue(new Result.Error<>(throwable.getMessage()));
            }
        });
    }

    /**
     * 收藏
     */
    public void favorite(String id) {
        // Uses interaction type 3, the same type as cancelFavorite and useAudio, while like and
        // cancelLike use type 4.
        UserInteractionsImpl.getInstance().interactFavorite(id, 3).subscribe(new Consumer<BaseApiResultData<FavoriteSuccess>>() {
            @Override
            public void accept(BaseApiResultData<FavoriteSuccess> baseApiResultData) {
                if (baseApiResultData.isSuccess()) {
                    // Success may carry null data if the reply had none. Observers must check it.
                    favoriteResult.setValue(new Result.Success<>(baseApiResultData.data));
                } else {
                    favoriteResult.setValue(new Result.Error<>(baseApiResultData.msg));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                favoriteResult.setValue(new Result.Error<>(throwable.getMessage()));
            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelFavorite(String id) {
        // The result and any failure are ignored, so the UI is never told about the outcome.
        UserInteractionsImpl.getInstance().cancelInteractFavorite(id, 3).subscribe(new Consumer<>() {
            @Override
            public void accept(BaseApiResultData<String> baseApiResultData) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    /**
     * 点赞
     */
    public void like(String id) {
        // Sends the like with type 4 and discards both the reply and any error, so a failed like
        // leaves no trace in the UI.
        UserInteractionsImpl.getInstance().interactLike(id, 4).subscribe(new Consumer<>() {
            @Override
            public void accept(BaseApiResultData<String> baseApiResultData) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    /**
     * 取消点赞
     */
    public void cancelLike(String id) {
        // Mirrors like, with the same type 4, and likewise reports nothing back.
        UserInteractionsImpl.getInstance().cancelInteractLike(id, 4).subscribe(new Consumer<>() {
            @Override
            public void accept(BaseApiResultData<String> baseApiResultData) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }
}
