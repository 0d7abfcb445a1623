/*
 * Sends a question through AskAnswerImpl and reports the outcome through one LiveData that the
 * publish screen observes. Each call subscribes to the request and then sets either a Success or
 * an Error on that LiveData, whether the server rejects the request or the call throws.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.common.entity.Result;

public class PublishQuestionViewModel extends BaseViewModel {

    /**
     * Holds only the latest outcome, so a new publish replaces the previous value.
     */
    private final MutableLiveData<Result<String>> publishResult = new MutableLiveData<>();

    public PublishQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> getPublishResult() {
        return publishResult;
    }

    @SuppressLint("CheckResult")
    public void publishQuestion(AskTransferBean askTransferBean, String queContent) {
        // Only the pid, recipeId, askType and text are sent; the bean's uid is not part of the
        // request.
        AskAnswerImpl.getInstance()
                .askQuestion(askTransferBean.getPid(), askTransferBean.getRecipeId(), askTransferBean.getAskType(), queContent)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The success payload is the fixed text "success"; observers only check
                        // its type.
                        publishResult.setValue(new Result.Success<>("success"));
                    } else {
                        publishResult.setValue(new Result.Error<>(result.msg));
                    }
                }, throwable -> publishResult.setValue(new Result.Error<>(throwable.getMessage())));

    }
}
