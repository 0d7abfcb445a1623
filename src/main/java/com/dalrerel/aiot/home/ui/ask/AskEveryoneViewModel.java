/*
 * Loads one page of questions for a pid and recipe id. It publishes the rows through askListResult
 * and the overall count through total, and AskEveryoneActivity observes both.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AskAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class AskEveryoneViewModel extends BaseViewModel {
    private final MutableLiveData<List<AskAnswerBean>> askListResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> total = new MutableLiveData<>();

    public MutableLiveData<List<AskAnswerBean>> getAskListResult() {
        return askListResult;
    }

    public AskEveryoneViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getTotal() {
        return total;
    }

    /**
     * goodsId receives the recipe id from the caller, and the constant 1 is passed on unchanged. A
     * response counts only if it succeeded and carries both data and a list. Anything else,
     * including an error, posts an empty list, so observers always get a result while total keeps
     * its last value.
     */
    public void getAskList(String pid, String goodsId, int pageSize, int page) {
        AskAnswerImpl.getInstance().getAskList(pid, goodsId, 1, pageSize, page)
                .subscribe(listApiResultBaseApiResultData -> {
                    if (listApiResultBaseApiResultData.isSuccess() && listApiResultBaseApiResultData.data != null && listApiResultBaseApiResultData.data.list != null) {
                        askListResult.setValue(listApiResultBaseApiResultData.data.list);
                        total.setValue(listApiResultBaseApiResultData.data.total);
                    } else {
                        askListResult.setValue(new ArrayList<>());
                    }
                }, throwable -> askListResult.setValue(new ArrayList<>()));
    }

}
