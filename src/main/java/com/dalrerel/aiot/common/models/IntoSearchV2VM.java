/*
 * Feeds the search entry screen with two LiveData values: fuzzy-match suggestions for the typed
 * text and a single hot recipe name taken from the server's hot-word list.
 */
package com.dalrerel.aiot.common.models;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.FuzzyBean;

import java.util.ArrayList;
import java.util.List;

public class IntoSearchV2VM extends BaseViewModel {
    private final MutableLiveData<String> hotWords = new MutableLiveData<>();
    /**
     * Always receives a non-null list after getAssociateList, empty on failure, so the suggestion
     * list can simply be cleared.
     */
    private final MutableLiveData<List<FuzzyBean>> fuzzyList = new MutableLiveData<>();

    public IntoSearchV2VM(Application application) {
        super(application);
    }


    public MutableLiveData<String> getHotWords() {
        return hotWords;
    }

    public MutableLiveData<List<FuzzyBean>> getFuzzyList() {
        return fuzzyList;
    }

    /**
     * Publishes the server's suggestions for the input only when the reply succeeds with data; a
     * failed reply or a request error publishes an empty list.
     */
    public void getAssociateList(String input) {
        FoodImpl.getInstance().getAssociateList(input).subscribe(data -> {
            if (data.isSuccess() && data.data != null) {
                fuzzyList.setValue(data.data);
            } else {
                fuzzyList.setValue(new ArrayList<>());
            }
        }, e -> fuzzyList.setValue(new ArrayList<>()));
    }

    /**
     * Takes only the first entry's recipe name; if the list is missing or empty, the name is
     * empty, or the request fails, hotWords keeps its previous value.
     */
    public void getHotRecipeWords() {
        FoodImpl.getInstance().getHotRecipeWord().subscribe(data -> {
            if (data.isSuccess() && data.data != null) {
                if (data.data.list != null && data.data.list.size() > 0 && !TextUtils.isEmpty(data.data.list.get(0).getRecipeName())) {
                    hotWords.setValue(data.data.list.get(0).getRecipeName());
                }
            }
        }, e -> {
        });
    }
}
