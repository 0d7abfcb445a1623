/*
 * Runs the three recipe-creation requests (status, apply and undo) and turns each response into a
 * Result posted to its own LiveData for the activity to observe. A response that reports success
 * becomes Result.Success. A response that does not becomes Result.Error with a fixed message. A
 * thrown error is logged and posted as Result.Error wrapping the throwable. No scheduler is set
 * here, and setValue must run on the main thread, so the streams from RecipeCreateImpl have to
 * emit there.
 */
package com.dalrerel.aiot.mine.ui.recipe;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.RecipeCreateImpl;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeCreateViewModel extends BaseViewModel {
    /**
     * Exposed as MutableLiveData, so the activity can also write to these; it does so for
     * applyStatusResult after a successful undo.
     */
    private MutableLiveData<Result> applyResult = new MutableLiveData<>();
    private MutableLiveData<Result> undoResult = new MutableLiveData<>();
    private MutableLiveData<Result> applyStatusResult = new MutableLiveData<>();

    public RecipeCreateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result> getApplyResult() {
        return applyResult;
    }

    public MutableLiveData<Result> getUndoResult() {
        return undoResult;
    }

    public MutableLiveData<Result> getApplyStatusResult() {
        return applyStatusResult;
    }

    public void apply() {
        RecipeCreateImpl.getInstance().addRecipeApply()
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        // The server's data goes into the Success, but the activity only checks
                        // the outcome and then requests the status again.
                        applyResult.setValue(new Result.Success(data.data));
                    } else {
                        applyResult.setValue(new Result.Error("apply failed"));
                    }
                }, e -> {
                    Logc.e("apply:" + e.getMessage());
                    applyResult.setValue(new Result.Error(new Exception(e)));
                });
    }


    public void undoApply(String applyId) {
        // The request body is the JSON object {"id": applyId}. org.json's put with a null value
        // removes the key, so a null id sends an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",applyId);
            RequestBody requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
            RecipeCreateImpl.getInstance().deleteRecipeApply(requestBody)
                    .subscribe(data -> {
                        if (data.isSuccess()) {
                            // The payload is the fixed text "success"; the activity does not read
                            // it.
                            undoResult.setValue(new Result.Success("success"));
                        } else {
                            undoResult.setValue(new Result.Error("undoApply failed"));
                        }
                    }, e -> {
                        Logc.e("undoApply:" + e.getMessage());
                        undoResult.setValue(new Result.Error(new Exception(e)));
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getApplyStatus() {
        RecipeCreateImpl.getInstance().getApplyStatus()
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        // The payload is the pending application's id, or null or "null" when none
                        // exists, as RecipeCreateActivity interprets it.
                        applyStatusResult.setValue(new Result.Success(data.data));
                    } else {
                        applyStatusResult.setValue(new Result.Error("getApplyStatus failed"));
                    }
                }, e -> {
                    Logc.e("getApplyStatus:" + e.getMessage());
                    applyStatusResult.setValue(new Result.Error(new Exception(e)));
                });
    }

}
