/*
 * Backs a screen of grows favorites. Each action method sends one FavoriteServiceImpl request and
 * writes the outcome into its own MutableLiveData, which the UI reads through the matching getter.
 * The three search methods share growsFavoriteList, so the reply that arrives last decides what is
 * shown, and each reply replaces the list rather than extending it. Label queries feed
 * mineGrowsLabels and fuzzyGrowsLabels, while label deletion and favorite removal report Result
 * values. Every success and error branch sets a value, so observers are notified whenever a
 * request completes, whether it worked or not.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FavoriteServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.GrowsFavoriteBean;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class FavoritesGrowsVM extends BaseViewModel {
    /**
     * Holds no value until the first search completes. After that it always holds a list, which is
     * empty rather than null when the reply has no list or the request fails.
     */
    private final MutableLiveData<List<GrowsFavoriteBean>> growsFavoriteList = new MutableLiveData<>();
    private final MutableLiveData<List<FavoriteLabel>> fuzzyGrowsLabels = new MutableLiveData<>();
    private final MutableLiveData<List<FavoriteLabel>> mineGrowsLabels = new MutableLiveData<>();
    /**
     * Both Result channels carry the fixed text "success" on success. Otherwise they carry the
     * server's msg, or the exception message on a transport failure.
     */
    private final MutableLiveData<Result<String>> removeGrowsFavoriteResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> deleteLabelResult = new MutableLiveData<>();

    public FavoritesGrowsVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<GrowsFavoriteBean>> getGrowsFavoriteList() {
        return growsFavoriteList;
    }

    public MutableLiveData<List<FavoriteLabel>> getFuzzyGrowsLabels() {
        return fuzzyGrowsLabels;
    }

    public MutableLiveData<List<FavoriteLabel>> getMineGrowsLabels() {
        return mineGrowsLabels;
    }

    public MutableLiveData<Result<String>> getRemoveGrowsFavoriteResult() {
        return removeGrowsFavoriteResult;
    }
    public MutableLiveData<Result<String>> getDeleteLabelResult() {
        return deleteLabelResult;
    }

    /**
     * Calls queryLabelListNew with a null first argument and type 2. A null reply, an empty reply
     * and a failure all publish an empty list, so observers never receive null from this channel.
     */
    public void getGrowsLabels() {
        FavoriteServiceImpl.getInstance().queryLabelListNew(null, 2)
                .subscribe(data -> {
                    if (data.data != null && data.data.size() > 0) {
                        mineGrowsLabels.setValue(data.data);
                    } else {
                        mineGrowsLabels.setValue(new ArrayList<>());
                    }
                }, e -> {
                    mineGrowsLabels.setValue(new ArrayList<>());
                });
    }

    /**
     * Fetches a page of 10 favorites filtered by both the text and the labels. The offset is
     * forwarded unchanged. Each reply overwrites growsFavoriteList, so a caller that pages must
     * merge the pages itself.
     */
    public void searchGrowsFavorite(String searchInfo, List<String> labels, int offset) {
        FavoriteServiceImpl.getInstance().getGrowsFavoriteList(searchInfo, labels, 10, offset)
                .subscribe(data -> {
                    if (data.data != null && data.data.list != null) {
                        growsFavoriteList.setValue(data.data.list);
                    } else {
                        growsFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    growsFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Sends the same request with the text argument null, so only labels and offset reach the
     * service.
     */
    public void searchGrowsFavoriteByInput(List<String> labels, int offset) {
        FavoriteServiceImpl.getInstance().getGrowsFavoriteList(null, labels, 10, offset)
                .subscribe(data -> {
                    if (data.data != null && data.data.list != null) {
                        growsFavoriteList.setValue(data.data.list);
                    } else {
                        growsFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    growsFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Sends the same request with labels null, so only searchInfo and offset reach the service.
     */
    public void searchGrowsFavoriteByFilter(String searchInfo, int offset) {
        FavoriteServiceImpl.getInstance().getGrowsFavoriteList(searchInfo, null, 10, offset)
                .subscribe(data -> {
                    if (data.data != null && data.data.list != null) {
                        growsFavoriteList.setValue(data.data.list);
                    } else {
                        growsFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    growsFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Uses queryLabelList with the search text, unlike getGrowsLabels, which uses
     * queryLabelListNew with null. Its results go to fuzzyGrowsLabels, not mineGrowsLabels.
     */
    public void queryFuzzyGrowsLabels(String searchInfo) {
        FavoriteServiceImpl.getInstance().queryLabelList(searchInfo, 2)
                .subscribe(data -> {
                    if (data.data != null && data.data.size() > 0) {
                        fuzzyGrowsLabels.setValue(data.data);
                    } else {
                        fuzzyGrowsLabels.setValue(new ArrayList<>());
                    }
                }, e -> {
                    fuzzyGrowsLabels.setValue(new ArrayList<>());
                });
    }

    /**
     * Success depends on the reply's isSuccess flag, not just on the call completing. A
     * server-side refusal becomes Result.Error with data.msg. A transport failure uses
     * e.getMessage(), which Throwable allows to be null.
     */
    public void deleteLabel(String labelId) {
        FavoriteServiceImpl.getInstance().deleteLabel(labelId)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        deleteLabelResult.setValue(new Result.Success<>("success"));
                    } else {
                        deleteLabelResult.setValue(new Result.Error<>(data.msg));
                    }
                }, e -> {
                    deleteLabelResult.setValue(new Result.Error<>(e.getMessage()));
                });
    }

    /**
     * Reports through removeGrowsFavoriteResult in the same three ways as deleteLabel.
     * growsFavoriteList is not reloaded here, so the shown list changes only on the next search.
     */
    public void removeGrowsFavorite(String favoriteId) {
        FavoriteServiceImpl.getInstance().cancelGrowsFavorite(favoriteId)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        removeGrowsFavoriteResult.setValue(new Result.Success<>("success"));
                    } else {
                        removeGrowsFavoriteResult.setValue(new Result.Error<>(data.msg));
                    }
                }, e -> {
                    removeGrowsFavoriteResult.setValue(new Result.Error<>(e.getMessage()));
                });
    }
}
