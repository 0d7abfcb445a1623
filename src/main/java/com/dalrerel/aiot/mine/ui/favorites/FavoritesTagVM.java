/*
 * Runs the tag page's server calls and exposes each outcome as LiveData for the activity to
 * observe. The two list queries use the same service call and differ only in the name filter: null
 * for all of the user's tags, the typed text for matches. The three add calls share
 * addLabelsResult, so its observer cannot tell which item type was saved. modifyLabel reports on a
 * separate stream.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.FavoriteServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class FavoritesTagVM extends BaseViewModel {

    /**
     * 用户已有标签数据
     */
    private final MutableLiveData<List<FavoriteLabel>> mineLabels = new MutableLiveData<>();


    /**
     * 模糊匹配标签数据
     */
    private final MutableLiveData<List<FavoriteLabel>> fuzzyLabels = new MutableLiveData<>();

    /**
     * 添加标签
     */
    private final MutableLiveData<Result<String>> addLabelsResult = new MutableLiveData<>();

    /**
     * 修改标签
     */
    private final MutableLiveData<Result<String>> modifyLabelResult = new MutableLiveData<>();

    public FavoritesTagVM(Application application) {
        super(application);
    }

    public MutableLiveData<List<FavoriteLabel>> getFuzzyLabels() {
        return fuzzyLabels;
    }

    public MutableLiveData<List<FavoriteLabel>> getMineLabels() {
        return mineLabels;
    }

    public MutableLiveData<Result<String>> getAddLabelsResult() {
        return addLabelsResult;
    }

    public MutableLiveData<Result<String>> getModifyLabelResult() {
        return modifyLabelResult;
    }

    /**
     * Posts the user's tags for the given type. Null data, an empty list and an error each post an
     * empty list, so observers always receive a non-null list.
     */
    public void queryMineLabels(int type) {
        FavoriteServiceImpl.getInstance().queryLabelList(null, type).subscribe(data -> {
            if (null != data.data && data.data.size() > 0) {
                mineLabels.setValue(data.data);
            } else {
                mineLabels.setValue(new ArrayList<>());
            }
        }, error -> {
            mineLabels.setValue(new ArrayList<>());
        });
    }

    /**
     * Works like queryMineLabels but filters by labelName and posts to fuzzyLabels; the activity
     * treats an empty list as no matches and hides the lists.
     */
    public void queryFuzzyLabels(String labelName, int type) {
        FavoriteServiceImpl.getInstance().queryLabelList(labelName, type).subscribe(data -> {
            if (null != data.data && data.data.size() > 0) {
                fuzzyLabels.setValue(data.data);
            } else {
                fuzzyLabels.setValue(new ArrayList<>());
            }
        }, error -> {
            fuzzyLabels.setValue(new ArrayList<>());
        });
    }


    /**
     * Saves the tags for a recipe. Success posts a Success carrying the fixed text "success". A
     * server refusal posts its msg, and a thrown error posts the exception's message.
     */
    public void addRecipeLabels(String recipeNo, List<String> labelNames) {
        FavoriteServiceImpl.getInstance().addRecipeLabelList(recipeNo, labelNames).subscribe(data -> {
            if (data.isSuccess()) {
                addLabelsResult.setValue(new Result.Success<String>("success"));
            } else {
                addLabelsResult.setValue(new Result.Error<>(data.msg));
            }
        }, error -> {
            addLabelsResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }

    /**
     * Works like addRecipeLabels, keyed by a grows number.
     */
    public void addGrowsLabels(String growsNo, List<String> labelNames) {
        FavoriteServiceImpl.getInstance().addGrowsLabelList(growsNo, labelNames).subscribe(data -> {
            if (data.isSuccess()) {
                addLabelsResult.setValue(new Result.Success<String>("success"));
            } else {
                addLabelsResult.setValue(new Result.Error<>(data.msg));
            }
        }, error -> {
            addLabelsResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }

    /**
     * Works like addRecipeLabels, keyed by an adept code.
     */
    public void addAdeptLabels(String adeptCode, List<String> labelNames) {
        FavoriteServiceImpl.getInstance().addAdeptLabelList(adeptCode, labelNames).subscribe(data -> {
            if (data.isSuccess()) {
                addLabelsResult.setValue(new Result.Success<String>("success"));
            } else {
                addLabelsResult.setValue(new Result.Error<>(data.msg));
            }
        }, error -> {
            addLabelsResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }

    /**
     * Renames one tag by id. It reports outcomes the same way as the add calls but posts them to
     * modifyLabelResult.
     */
    public void modifyLabel(String labelId, String labelName) {
        FavoriteServiceImpl.getInstance().modifyLabel(labelId, labelName).subscribe(data -> {
            if (data.isSuccess()) {
                modifyLabelResult.setValue(new Result.Success<String>("success"));
            } else {
                modifyLabelResult.setValue(new Result.Error<>(data.msg));
            }
        }, error -> {
            modifyLabelResult.setValue(new Result.Error<>(error.getMessage()));
        });
    }
}
