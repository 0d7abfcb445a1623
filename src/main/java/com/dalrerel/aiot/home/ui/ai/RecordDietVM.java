/*
 * Holds the network calls behind ingredient analysis and light diet records and publishes their
 * outcomes as LiveData. imageAnalysis() and wordsAnalysis() both call the same analyzeIngredients
 * endpoint and write to the shared analyzeResult, where null stands for any failure.
 * lightDietRecord() wraps its outcome in Result.Success or Result.Error so observers receive the
 * error message.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.api.AIServiceImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.entity.DietLightBean;
import com.dalrerel.aiot.common.entity.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDietVM extends BaseViewModel {

    /**
     * Shared by image and text analysis, so an observer cannot tell which request produced a
     * value; the latest response wins.
     */
    private final MutableLiveData<DietIngredientBean> analyzeResult = new MutableLiveData<>();
    private final MutableLiveData<Result<DietLightBean>> lightDietResult = new MutableLiveData<>();

    public RecordDietVM(Application application) {
        super(application);
    }

    public MutableLiveData<DietIngredientBean> getAnalyzeResult() {
        return analyzeResult;
    }

    public MutableLiveData<Result<DietLightBean>> getLightDietResult() {
        return lightDietResult;
    }

    // 图片分析
    public void imageAnalysis(String urls) {
        Map<Object, Object> params = new HashMap<>();
        // The uploaded image URL from the upload callback is sent under "imageUrl".
        params.put("imageUrl", urls);
        AIServiceImpl.getInstance()
                .analyzeIngredients(params)
                .subscribe(apiResult -> {
                    if (apiResult.isSuccess()) {
                        analyzeResult.setValue(apiResult.data);
                    } else {
                        // A non-success response and a thrown error both publish null, so
                        // observers see a single failure signal.
                        analyzeResult.setValue(null);
                    }
                }, throwable -> {
                    analyzeResult.setValue(null);
                });
    }

    // 文字分析
    public void wordsAnalysis(String words, List<String> selectedFoodItems) {
        Map<Object, Object> params = new HashMap<>();
        params.put("content", words);
        // The list of already chosen ingredients is sent only when non-empty; with null or an
        // empty list the request carries only the text.
        if (selectedFoodItems != null && !selectedFoodItems.isEmpty()) {
            params.put("identifiedIngredientsList", selectedFoodItems);
        }
        AIServiceImpl.getInstance()
                .analyzeIngredients(params)
                .subscribe(apiResult -> {
                    if (apiResult.isSuccess()) {
                        analyzeResult.setValue(apiResult.data);
                    } else {
                        analyzeResult.setValue(null);
                    }
                }, throwable -> {
                    analyzeResult.setValue(null);
                });
    }

    public void lightDietRecord(List<String> foodItems, String dateStamp, String imageUrl, int time) {
        Map<Object, Object> params = new HashMap<>();
        params.put("recordDate", dateStamp);
        // time is sent as recordTimeSlotType; the image and ingredient list are added only when
        // present, so a record may carry just a date and slot.
        params.put("recordTimeSlotType", time);
        if (!StringUtils.isEmpty(imageUrl)) {
            params.put("recordImage", imageUrl);
        }
        if (foodItems != null && !foodItems.isEmpty()) {
            params.put("identifiedIngredientsList", foodItems);
        }
        AIServiceImpl.getInstance()
                .lightDietRecord(params)
                .subscribe(apiResult -> {
                    if (apiResult.isSuccess()) {
                        lightDietResult.setValue(new Result.Success<>(apiResult.data));
                    } else {
                        // Failures carry the server's msg or the exception message inside
                        // Result.Error.
                        lightDietResult.setValue(new Result.Error<>(apiResult.msg));
                    }
                }, throwable -> {
                    lightDietResult.setValue(new Result.Error<>(throwable.getMessage()));
                });
    }
}
