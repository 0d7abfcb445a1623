/*
 * Loads and changes the user's favorites and labels of type code 3, and publishes each outcome
 * through its own LiveData for a view to observe. Each public action subscribes once to a call on
 * FavoriteServiceImpl or UserInteractionsImpl and writes one value into the matching LiveData. On
 * success or on error it writes exactly one value. Empty replies and failures both become an empty
 * ArrayList, so these methods never post a null list. Delete and remove outcomes are wrapped in
 * Result.Success or Result.Error.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FavoriteServiceImpl;
import com.dalrerel.aiot.common.api.UserInteractionsImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AdeptFavoriteBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdeptVM extends BaseViewModel {
    /**
     * Holds only the page from the latest search, not an accumulated list; the observer decides
     * whether to replace or append.
     */
    private final MutableLiveData<List<AdeptFavoriteBean>> adeptFavoriteList = new MutableLiveData<>();
    /**
     * Labels matching the latest fuzzy name; views also post an empty list here directly to hide
     * matches.
     */
    private final MutableLiveData<List<FavoriteLabel>> fuzzyAdeptLabels = new MutableLiveData<>();

    private final MutableLiveData<List<FavoriteLabel>> mineAdeptLabels = new MutableLiveData<>();

    /**
     * Each action posts Success with the fixed text "success", or Error with the server msg or the
     * throwable's message, which may be null.
     */
    private final MutableLiveData<Result<String>> removeAdeptFavoriteResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> deleteLabelResult = new MutableLiveData<>();

    public FavoritesAdeptVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<AdeptFavoriteBean>> getAdeptFavoriteList() {
        return adeptFavoriteList;
    }

    public MutableLiveData<List<FavoriteLabel>> getFuzzyAdeptLabels() {
        return fuzzyAdeptLabels;
    }

    public MutableLiveData<List<FavoriteLabel>> getMineAdeptLabels() {
        return mineAdeptLabels;
    }

    public MutableLiveData<Result<String>> getRemoveAdeptFavoriteResult() {
        return removeAdeptFavoriteResult;
    }

    public MutableLiveData<Result<String>> getDeleteLabelResult() {
        return deleteLabelResult;
    }

    /**
     * Uses queryLabelListNew with a null name, so no name filter is passed. A null or empty reply
     * and any error both post an empty list, so observers can treat size 0 as "no labels".
     */
    public void getAdeptLabels() {
        FavoriteServiceImpl.getInstance().queryLabelListNew(null, 3)
                .subscribe(dataApiResult -> {
                    if (dataApiResult.data != null && dataApiResult.data.size() > 0) {
                        mineAdeptLabels.setValue(dataApiResult.data);
                    } else {
                        mineAdeptLabels.setValue(new ArrayList<>());
                    }
                }, throwable -> mineAdeptLabels.setValue(new ArrayList<>()));
    }

    /**
     * Requests one page with a fixed page size of 10, which lets the caller compare the result
     * size with 10 to decide whether more pages may exist. A missing data or list field, or an
     * error, posts an empty list.
     */
    public void searchAdeptFavorite(String labelIds, List<String> keywordList, int currentPage) {
        FavoriteServiceImpl.getInstance().getAdeptFavoriteList(labelIds, keywordList, 10, currentPage)
                .subscribe(dataApiResultBaseApiResultData -> {
                    if (dataApiResultBaseApiResultData.data != null && dataApiResultBaseApiResultData.data.list != null) {
                        adeptFavoriteList.setValue(dataApiResultBaseApiResultData.data.list);
                    } else {
                        adeptFavoriteList.setValue(new ArrayList<>());
                    }
                }, throwable -> adeptFavoriteList.setValue(new ArrayList<>()));
    }

    /**
     * Unlike getAdeptLabels, this passes the typed name to queryLabelList; no match and failure
     * look the same to observers.
     */
    public void queryFuzzyAdeptLabels(String fuzzyName) {
        FavoriteServiceImpl.getInstance().queryLabelList(fuzzyName, 3)
                .subscribe(dataApiResult -> {
                    if (dataApiResult.data != null && dataApiResult.data.size() > 0) {
                        fuzzyAdeptLabels.setValue(dataApiResult.data);
                    } else {
                        fuzzyAdeptLabels.setValue(new ArrayList<>());
                    }
                }, throwable -> fuzzyAdeptLabels.setValue(new ArrayList<>()));
    }

    public void deleteLabel(String labelId) {
        FavoriteServiceImpl.getInstance().deleteLabel(labelId)
                .subscribe(baseApiResultData -> {
                    if (baseApiResultData.isSuccess()) {
                        deleteLabelResult.setValue(new Result.Success<>("success"));
                    } else {
                        deleteLabelResult.setValue(new Result.Error<>(baseApiResultData.msg));
                    }
                }, throwable -> deleteLabelResult.setValue(new Result.Error<>(throwable.getMessage())));
    }

    /**
     * Cancels the favorite through UserInteractionsImpl with type code 3, not through
     * FavoriteServiceImpl.
     */
    public void removeAdeptFavorite(String adeptFavoriteId) {
        UserInteractionsImpl.getInstance().cancelInteractFavorite(adeptFavoriteId, 3)
                .subscribe(baseApiResultData -> {
                    if (baseApiResultData.isSuccess()) {
                        removeAdeptFavoriteResult.setValue(new Result.Success<>("success"));
                    } else {
                        removeAdeptFavoriteResult.setValue(new Result.Error<>(baseApiResultData.msg));
                    }
                }, throwable -> removeAdeptFavoriteResult.setValue(new Result.Error<>(throwable.getMessage())));
    }

}
