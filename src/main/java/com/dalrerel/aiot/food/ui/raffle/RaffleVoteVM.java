/*
 * ViewModel for the vote screen. Its methods load the vote config, collect the pids of the user's
 * bound devices, fetch pages of recipes, and submit chosen recipes through userVote. Each request
 * posts into one LiveData. The three recipe sources share postRecipes and therefore the single
 * recipeList, so the last page to arrive replaces the previous one, whichever source it came from.
 * Errors become Result.Error holding the server msg, the exception or its message.
 */
package com.dalrerel.aiot.food.ui.raffle;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.aiot.common.api.RaffleVoteServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.VoteConfigBean;
import com.dalrerel.aiot.common.entity.VoteSuccessBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * 投票活动: the vote config and the vote itself arrive as Success or Error; every recipe page (hot,
 * device or search) arrives in recipeList, empty on failure.
 */
public class RaffleVoteVM extends BaseViewModel {
    /**
     * Hot recipes of the last seven days (type 3, day 7), as on the food page.
     */
    private static final int TYPE_HOT = 3;
    private static final int HOT_DAYS = 7;
    private final MutableLiveData<Result<VoteConfigBean>> voteConfigInfo = new MutableLiveData<>();
    private final MutableLiveData<Result<VoteSuccessBean>> userVoteResult = new MutableLiveData<>();
    /**
     * Holds a comma-joined pid string such as "p1,p2", built by getUserBindDevice and taken by
     * getDeviceRecipes.
     */
    private final MutableLiveData<Result<String>> pidList = new MutableLiveData<>();
    /**
     * Hot, device and search results all land here, so the observer cannot tell which request a
     * list came from.
     */
    private final MutableLiveData<List<RecipeItemBean>> recipeList = new MutableLiveData<>();

    public RaffleVoteVM(Application application) {
        super(application);
    }

    public MutableLiveData<Result<VoteConfigBean>> getVoteConfigInfo() {
        return voteConfigInfo;
    }

    public MutableLiveData<Result<VoteSuccessBean>> getUserVoteResult() {
        return userVoteResult;
    }

    /**
     * Comma-joined pids of the user's bound devices; Success with null data when there are none.
     */
    public MutableLiveData<Result<String>> getPidList() {
        return pidList;
    }

    public MutableLiveData<List<RecipeItemBean>> getRecipeList() {
        return recipeList;
    }

    public void getVoteConfig(String activityId) {
        RaffleVoteServiceImpl.getInstance().getVoteConfig(activityId).subscribe(data -> {
            if (data.isSuccess()) {
                voteConfigInfo.setValue(new Result.Success<>(data.data));
            } else {
                voteConfigInfo.setValue(new Result.Error<>(data.msg));
            }
        }, e -> voteConfigInfo.setValue(new Result.Error<>(e.getMessage())));
    }

    /**
     * Votes for every recipe in the tray at once: {"activityId": ..., "recipeIds": [...]}.
     */
    public void userVote(String activityId, List<RecipeItemBean> recipes) {
        // The body is built by hand because the vote endpoint takes a raw JSON RequestBody.
        JSONObject body = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            // An empty recipes list still sends an empty recipeIds array.
            for (RecipeItemBean recipe : recipes) {
                ids.put(recipe.getId());
            }
            body.put("activityId", activityId);
            body.put("recipeIds", ids);
        } catch (JSONException e) {
            userVoteResult.setValue(new Result.Error<>(e));
            return;
        }
        // HttpConstant.JSON is the media type given to the request body.
        RaffleVoteServiceImpl.getInstance().userVote(RequestBody.create(HttpConstant.JSON, body.toString())).subscribe(data -> {
            if (data.isSuccess()) {
                userVoteResult.setValue(new Result.Success<>(data.data));
            } else {
                userVoteResult.setValue(new Result.Error<>(data.msg));
            }
        }, e -> userVoteResult.setValue(new Result.Error<>(e.getMessage())));
    }

    /**
     * The user's bound food devices (first page of 100).
     */
    public void getUserBindDevice() {
        // The pid string is built only from the devices this single request returns; no further
        // pages are fetched.
        RaffleVoteServiceImpl.getInstance().getBindDeviceList(1, 100, 1).subscribe(data -> {
            if (!data.isSuccess()) {
                pidList.setValue(new Result.Error<>(data.msg));
                return;
            }
            StringBuilder pids = new StringBuilder();
            if (data.data != null) {
                for (ProductType.ProductModel model : data.data) {
                    // Devices without a pid are skipped, so the string never contains empty
                    // entries.
                    if (model.pid == null || model.pid.isEmpty()) continue;
                    // A comma goes before every pid except the first, so devices a, (no pid), b
                    // produce "a,b".
                    if (pids.length() > 0) pids.append(',');
                    pids.append(model.pid);
                }
            }
            // An empty builder becomes null rather than "". Observers check for null data to learn
            // that no device has a pid.
            pidList.setValue(new Result.Success<>(pids.length() == 0 ? null : pids.toString()));
        }, e -> pidList.setValue(new Result.Error<>(e.getMessage())));
    }

    public void getHotRecipes(int page, int limit) {
        // Hot recipes are filtered by the seven-day window and no pids.
        postRecipes(RaffleVoteServiceImpl.getInstance().getRecipeList(TYPE_HOT, HOT_DAYS, null, page, limit));
    }

    public void getDeviceRecipes(String pids, int page, int limit) {
        // Uses the same type as the hot list, but the day filter is null and the device pids are
        // passed instead.
        postRecipes(RaffleVoteServiceImpl.getInstance().getRecipeList(TYPE_HOT, null, pids, page, limit));
    }

    public void searchRecipes(String keyword, int page, int limit) {
        postRecipes(RaffleVoteServiceImpl.getInstance().queryESRecipes(keyword, page, limit));
    }

    /**
     * The page and limit values reach the service unchanged. Observers get only the list, not the
     * paging data in DataApiResult.
     */
    private void postRecipes(Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> request) {
        request.subscribe(data -> {
            // A failed response, null data or a null list all post an empty list, so a failure and
            // a page with no results look the same.
            if (data.isSuccess() && data.data != null && data.data.list != null) {
                recipeList.setValue(data.data.list);
            } else {
                recipeList.setValue(new ArrayList<>());
            }
        }, e -> recipeList.setValue(new ArrayList<>()));
    }
}
