/*
 * Loads the choices for AI recipe preferences and taboos, reads the saved selection and saves a
 * new one, each through AIRecipeServiceImpl with the reply posted to its own LiveData. Option list
 * type 2 becomes AIQuestionBean items and type 1 becomes AIQuestionSubBean items; a failed, empty
 * or erroring reply posts an empty list, so these two never deliver null. saveAIOption wraps the
 * chosen arrays into one JSON body and reports the outcome as a Result.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.aiot.common.api.AIRecipeServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AIQuestionBean;
import com.dalrerel.aiot.common.entity.AIQuestionOption;
import com.dalrerel.aiot.common.entity.AiOptionalLog;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AIRecipeInterestsVM extends BaseViewModel {
    private final MutableLiveData<List<AIQuestionBean>> preferenceOptions = new MutableLiveData<>();
    private final MutableLiveData<List<AIQuestionBean.AIQuestionSubBean>> taboosOptions = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<AiOptionalLog> optionalLogs = new MutableLiveData<>();

    public AIRecipeInterestsVM(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<List<AIQuestionBean>> getPreferenceOptions() {
        return preferenceOptions;
    }

    public MutableLiveData<List<AIQuestionBean.AIQuestionSubBean>> getTaboosOptions() {
        return taboosOptions;
    }

    public MutableLiveData<Result<String>> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<AiOptionalLog> getOptionalLogs() {
        return optionalLogs;
    }

    /**
     * Requests option list type 2 and wraps each option with its id, name and image URL plus a
     * fixed 4; an unsuccessful or empty reply gives an empty list.
     */
    public void getPreferenceOption() {
        AIRecipeServiceImpl.getInstance().getAIOptionList(2).subscribe(data -> {
            if (data.isSuccess() && data.data != null && data.data.size() > 0) {
                List<AIQuestionBean> questionBeanList = new ArrayList<>();
                for (AIQuestionOption optionItem : data.data) {
                    questionBeanList.add(new AIQuestionBean(optionItem.getId(), optionItem.getOptionalName(), optionItem.getImageUrl(), 4));
                }
                preferenceOptions.setValue(questionBeanList);
            } else {
                preferenceOptions.setValue(new ArrayList<>());
            }
        }, throwable -> preferenceOptions.setValue(new ArrayList<>()));
    }

    /**
     * Same as getPreferenceOption but for option list type 1, building sub-beans with a fixed 2.
     */
    public void getTaboosOption() {
        AIRecipeServiceImpl.getInstance().getAIOptionList(1).subscribe(data -> {
            if (data.isSuccess() && data.data != null && data.data.size() > 0) {
                List<AIQuestionBean.AIQuestionSubBean> questionSubBeanList = new ArrayList<>();
                for (AIQuestionOption optionItem : data.data) {
                    questionSubBeanList.add(new AIQuestionBean.AIQuestionSubBean(optionItem.getId(), optionItem.getOptionalName(), optionItem.getImageUrl(), 2));
                }
                taboosOptions.setValue(questionSubBeanList);
            } else {
                taboosOptions.setValue(new ArrayList<>());
            }
        }, throwable -> taboosOptions.setValue(new ArrayList<>()));
    }

    /**
     * Posts the saved selection, or null when the reply fails or errors.
     */
    public void getAIOption() {
        AIRecipeServiceImpl.getInstance().getAIOption().subscribe(data -> {
            if (data.isSuccess()) {
                optionalLogs.setValue(data.data);
            } else {
                optionalLogs.setValue(null);
            }
        }, throwable -> optionalLogs.setValue(null));
    }

    /**
     * All three arrays must be non-null, since their sizes are read; empty arrays are left out of
     * optionalJson. For example, empty persons, one preference and empty taboos give pid,
     * seasonType and an optionalJson holding only preference.
     */
    public void saveAIOption(String pid, int season, JSONArray personsArr, JSONArray preferenceArr, JSONArray taboosArr) {
        JSONObject jsonObject = new JSONObject();
        JSONObject optionJO = new JSONObject();
        jsonObject.put("pid", pid);
        jsonObject.put("seasonType", season);
        if (personsArr.size() > 0) {
            optionJO.put("persons", personsArr);
        }
        if (preferenceArr.size() > 0) {
            optionJO.put("preference", preferenceArr);
        }
        if (taboosArr.size() > 0) {
            optionJO.put("taboos", taboosArr);
        }
        jsonObject.put("optionalJson", optionJO);
        // optionalJson is always present in the body, as an empty object when all three arrays are
        // empty.
        RequestBody requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        AIRecipeServiceImpl.getInstance().saveAIOption(requestBody).subscribe(data -> {
            if (data.isSuccess()) {
                // Success carries the fixed text success; an error carries the server message or
                // the throwable message.
                saveResult.setValue(new Result.Success<>("success"));
            } else {
                saveResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> saveResult.setValue(new Result.Error<>(throwable.getMessage())));
    }
}
