/*
 * Backs the recipe favorites screen. Each action method sends one FavoriteServiceImpl request and
 * writes the outcome into its own MutableLiveData, which is read through the getters. The three
 * search methods all call getRecipeFavoriteListNew with page size 10 and share recipeFavoriteList;
 * they differ only in which arguments they null out or fix. Labels, filter devices, basket count
 * and basket options each have their own channel, while label deletion, adding to the basket and
 * favorite removal report Result values. How failures show depends on the channel: lists become
 * empty, favoriteFilterDevices becomes null, and basketNum is left unchanged.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FavoriteServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.FavoriteFilterDeviceBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.ModelInfoVO;
import com.dalrerel.aiot.common.entity.RecipeFavoriteBean;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 菜谱收藏
 */
public class FavoritesRecipeVM extends BaseViewModel {
    /**
     * Holds no value until the first search completes. After that it holds a list, which is empty
     * rather than null when the reply lacks a list or the request fails.
     */
    private final MutableLiveData<List<RecipeFavoriteBean>> recipeFavoriteList = new MutableLiveData<>();
    /**
     * Unlike the list channels, this is set to null when the reply has no data or the request
     * fails, so observers must handle null.
     */
    private final MutableLiveData<FavoriteFilterDeviceBean> favoriteFilterDevices = new MutableLiveData<>();
    private final MutableLiveData<List<FavoriteLabel>> mineRecipeLabels = new MutableLiveData<>();
    private final MutableLiveData<List<FavoriteLabel>> fuzzyRecipeLabels = new MutableLiveData<>();
    /**
     * The three Result channels carry the fixed text "success" on success. Otherwise they carry
     * the server's msg, or the exception message, which may be null.
     */
    private final MutableLiveData<Result<String>> deleteLabelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> addBasketResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> removeRecipeFavoriteResult = new MutableLiveData<>();
    /**
     * Written only by getBaskNum. Nothing in this class resets it, including addBasket.
     */
    private final MutableLiveData<Integer> basketNum = new MutableLiveData<>();
    /**
     * Filled only by queryBasketOption, with an empty list standing in for both missing data and
     * failure.
     */
    private final MutableLiveData<List<ModelInfoVO>> basketOptions = new MutableLiveData<>();

    public FavoritesRecipeVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RecipeFavoriteBean>> getRecipeFavoriteList() {
        return recipeFavoriteList;
    }

    public MutableLiveData<FavoriteFilterDeviceBean> getFavoriteFilterDevices() {
        return favoriteFilterDevices;
    }

    public MutableLiveData<List<FavoriteLabel>> getMineRecipeLabels() {
        return mineRecipeLabels;
    }

    public MutableLiveData<List<FavoriteLabel>> getFuzzyRecipeLabels() {
        return fuzzyRecipeLabels;
    }

    public MutableLiveData<Result<String>> getDeleteLabelResult() {
        return deleteLabelResult;
    }

    public MutableLiveData<Result<String>> getAddBasketResult() {
        return addBasketResult;
    }

    public MutableLiveData<Result<String>> getRemoveRecipeFavoriteResult() {
        return removeRecipeFavoriteResult;
    }

    public MutableLiveData<Integer> getBasketNum() {
        return basketNum;
    }

    public MutableLiveData<List<ModelInfoVO>> getBasketOptions() {
        return basketOptions;
    }

    /**
     * Fetches one page of 10 recipe favorites. The type 1 is passed through unchanged by all three
     * search methods. Each reply replaces the list instead of appending to it.
     */
    public void searchRecipeFavorite(
            String deviceFilter,
            int orderFieldType,
            String labelId,
            List<String> searchContentList,
            int page
    ) {
        // Arguments in order are device filter, sort field, label, keywords, the fixed 1, page
        // size 10 and page. The caller's values are forwarded unchanged, nulls included.
        FavoriteServiceImpl.getInstance().getRecipeFavoriteListNew(deviceFilter, orderFieldType, labelId, searchContentList, 1, 10, page)
                .subscribe(data -> {
                    if (data.data != null && data.data.list != null) {
                        recipeFavoriteList.setValue(data.data.list);
                    } else {
                        recipeFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    recipeFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Keyword-only search. The device filter and label are null, and orderFieldType is fixed at -99
     * rather than taken from the caller.
     */
    public void searchRecipeFavoriteByInput(List<String> searchContentList, int page) {
        // The fixed -99 replaces any sort choice, so only searchRecipeFavorite and
        // searchRecipeFavoriteByFilter forward a caller's orderFieldType.
        FavoriteServiceImpl.getInstance().getRecipeFavoriteListNew(null, -99, null, searchContentList, 1, 10, page)
                .subscribe(data -> {
                    if (data.data != null && data.data.list != null) {
                        recipeFavoriteList.setValue(data.data.list);
                    } else {
                        recipeFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    recipeFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Filter-only search. The keyword list is null, so any keywords are ignored for this request.
     */
    public void searchRecipeFavoriteByFilter(String deviceFilter, int orderFieldType, String labelId, int page) {
        FavoriteServiceImpl.getInstance().getRecipeFavoriteListNew(deviceFilter, orderFieldType, labelId, null, 1, 10, page)
                .subscribe(data -> {
                    // Uses the same null checks as the other searches, so a reply without a list
                    // clears the shown list instead of keeping the previous page.
                    if (data.data != null && data.data.list != null) {
                        recipeFavoriteList.setValue(data.data.list);
                    } else {
                        recipeFavoriteList.setValue(new ArrayList<>());
                    }
                }, e -> {
                    recipeFavoriteList.setValue(new ArrayList<>());
                });
    }

    /**
     * Fetches the filter devices as one FavoriteFilterDeviceBean. Observers get null rather than
     * an empty object when nothing comes back.
     */
    public void getRecipeDevices() {
        FavoriteServiceImpl.getInstance().queryFilterDevice()
                .subscribe(data -> {
                    if (data.data != null) {
                        favoriteFilterDevices.setValue(data.data);
                    } else {
                        favoriteFilterDevices.setValue(null);
                    }
                }, e -> {
                    favoriteFilterDevices.setValue(null);
                });
    }

    /**
     * Passes type 1, where the grows screen passes 2. Null replies, empty replies and failures all
     * publish an empty list.
     */
    public void getRecipeLabels() {
        FavoriteServiceImpl.getInstance().queryLabelListNew(null, 1)
                .subscribe(data -> {
                    if (data.data != null && data.data.size() > 0) {
                        mineRecipeLabels.setValue(data.data);
                    } else {
                        mineRecipeLabels.setValue(new ArrayList<>());
                    }
                }, e -> {
                    mineRecipeLabels.setValue(new ArrayList<>());
                });
    }

    /**
     * Uses queryLabelList with the search text to get matching labels, rather than
     * queryLabelListNew with null.
     */
    public void queryFuzzyRecipeLabels(String searchInfo) {
        FavoriteServiceImpl.getInstance().queryLabelList(searchInfo, 1)
                .subscribe(data -> {
                    if (data.data != null && data.data.size() > 0) {
                        fuzzyRecipeLabels.setValue(data.data);
                    } else {
                        fuzzyRecipeLabels.setValue(new ArrayList<>());
                    }
                }, e -> {
                    fuzzyRecipeLabels.setValue(new ArrayList<>());
                });
    }

    /**
     * Success is decided by the reply's isSuccess flag. Neither mineRecipeLabels nor
     * fuzzyRecipeLabels is refreshed afterwards, so callers must reload labels to see the
     * deletion.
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
     * Both ids are forwarded unchanged, and the outcome goes to addBasketResult. basketNum is not
     * updated here, so a caller showing the count must call getBaskNum afterwards.
     */
    public void addBasket(String recipeProductId, String weightId) {
        FavoriteServiceImpl.getInstance().addBasket(recipeProductId, weightId)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        addBasketResult.setValue(new Result.Success<>("success"));
                    } else {
                        addBasketResult.setValue(new Result.Error<>(data.msg));
                    }
                }, e -> {
                    addBasketResult.setValue(new Result.Error<>(e.getMessage()));
                });
    }

    /**
     * Posts data.data directly, which may be null. basketNum keeps its previous value when the
     * request fails.
     */
    public void getBaskNum() {
        FavoriteServiceImpl.getInstance().queryBasketNum()
                .subscribe(data -> {
                    // There is no null check here, unlike the other channels, so a reply without
                    // data replaces the shown count with null.
                    basketNum.setValue(data.data);
                }, e -> {
                });
    }

    /**
     * Uses the same Result pattern as deleteLabel, reported through removeRecipeFavoriteResult.
     * recipeFavoriteList is not reloaded, so the removed item stays visible until the next search.
     */
    public void removeRecipeFavorite(String recipeId) {
        FavoriteServiceImpl.getInstance().cancelRecipeFavorite(recipeId)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        removeRecipeFavoriteResult.setValue(new Result.Success<>("success"));
                    } else {
                        removeRecipeFavoriteResult.setValue(new Result.Error<>(data.msg));
                    }
                }, e -> {
                    removeRecipeFavoriteResult.setValue(new Result.Error<>(e.getMessage()));
                });
    }

    /**
     * A null reply and a failed request both publish an empty list, so observers cannot tell them
     * apart from a recipe that has no options.
     */
    public void queryBasketOption(String recipeId) {
        FavoriteServiceImpl.getInstance().queryBasketOption(recipeId)
                .subscribe(data -> {
                    if (data.data != null) {
                        basketOptions.setValue(data.data);
                    } else {
                        basketOptions.setValue(new ArrayList<>());
                    }
                }, e -> {
                    basketOptions.setValue(new ArrayList<>());
                });
    }
}
