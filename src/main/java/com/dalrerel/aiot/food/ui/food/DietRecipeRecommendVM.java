/*
 * Fetches diet options and paged recipe search results from FoodImpl and publishes each result to
 * a LiveData for observers to read. On both success and error, each request sets its LiveData to a
 * non-null list, using an empty list when there is no usable data. Callers start loading with
 * getDietTypicalOptions or getSeekTaskRecipeList and read results through the two getters.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.DietOptionBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DietRecipeRecommendVM extends BaseViewModel {

    private final MutableLiveData<List<DietOptionBean>> dietOptions = new MutableLiveData<>();
    private final MutableLiveData<List<RecipeItemBean>> recipeList = new MutableLiveData<>();

    public DietRecipeRecommendVM(Application application) {
        super(application);
    }

    public MutableLiveData<List<DietOptionBean>> getDietOptions() {
        return dietOptions;
    }

    public MutableLiveData<List<RecipeItemBean>> getRecipeList() {
        return recipeList;
    }

    public void getDietTypicalOptions() {
        FoodImpl.getInstance().getDietOptions().subscribe(data -> {
            // An empty option list from the server is treated like a failure and replaced with a
            // new empty list.
            if (data.isSuccess() && data.data != null && !data.data.isEmpty()) {
                dietOptions.setValue(data.data);
            } else {
                dietOptions.setValue(new ArrayList<>());
            }
        }, e -> {
            dietOptions.setValue(new ArrayList<>());
        });
    }

    public void getSeekTaskRecipeList(String ingredientId, int lightType, boolean whetherMyDeviceRecipe, int page) {
        Map<String, Object> request = new HashMap<>();
        // The ingredient filter is sent only for a non-empty id, wrapped as a one-item list, so
        // "abc" becomes ["abc"].
        if (!StringUtils.isEmpty(ingredientId)) {
            List<String> ids = new ArrayList<>();
            ids.add(ingredientId);
            request.put("ingredientsIdList", ids);
        }
        request.put("lightType", lightType);
        // When false, the key is left out rather than sent as false.
        if (whetherMyDeviceRecipe) {
            request.put("whetherMyDeviceRecipe", true);
        }
        request.put("page", page);
        // Page size is fixed at 10, and the caller keeps track of which page to ask for next.
        request.put("limit", 10);
        FoodImpl.getInstance().getSeekTaskRecipes(request).subscribe(data -> {
            if (data.isSuccess() && data.data != null && data.data.list != null) {
                // Each response replaces the previous value, so combining pages is up to the
                // observer.
                recipeList.setValue(data.data.list);
            } else {
                recipeList.setValue(new ArrayList<>());
            }
        }, e -> {
            recipeList.setValue(new ArrayList<>());
        });
    }
}
