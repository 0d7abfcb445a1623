/*
 * Loads pages of feedback records and single feedback details from the user API. Each outcome is
 * published as a Result on its own LiveData, one for the list and one for the detail, which the
 * record and detail screens observe. A failed response and a thrown error both become Result.Error
 * carrying a message string, which may be null for an error without a message.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;

public class AdviceFeedbackRecordViewModel extends BaseViewModel {

    private final MutableLiveData<Result> feedbackRecordResult = new MutableLiveData<>();
    private final MutableLiveData<Result> feedbackDetailResult = new MutableLiveData<>();

    public AdviceFeedbackRecordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result> getFeedbackRecordResult() {
        return feedbackRecordResult;
    }

    public MutableLiveData<Result> getFeedbackDetailResult() {
        return feedbackDetailResult;
    }

    /**
     * The page's rows are taken from the list field of the returned DataApiResult.
     * LiveData.setValue is only allowed on the main thread, so these callbacks must arrive there.
     */
    public void getFeedbackRecord(int limit, int page) {
        UserImpl.getInstance().getFeedbackRecord(limit, page).subscribe(data -> {
            if (data.isSuccess()) {
                feedbackRecordResult.setValue(new Result.Success(((DataApiResult) data.data).list));
            } else {
                feedbackRecordResult.setValue(new Result.Error("getFeedbackRecord fail"));
            }
        }, throwable -> {
            Logc.e("getFeedbackRecord: " + throwable);
            feedbackRecordResult.setValue(new Result.Error(throwable.getMessage()));
        });
    }

    /**
     * The Success value is the raw response data, which the detail screen reads as a
     * FeedbackDetailBean.
     */
    public void getFeedbackDetail(String id) {
        UserImpl.getInstance().getFeedbackDetail(id).subscribe(data -> {
            if (data.isSuccess()) {
                feedbackDetailResult.setValue(new Result.Success(data.data));
            } else {
                feedbackDetailResult.setValue(new Result.Error("getFeedbackDetail fail"));
            }
        }, throwable -> {
            Logc.e("getFeedbackDetail: " + throwable);
            feedbackDetailResult.setValue(new Result.Error(throwable.getMessage()));
        });
    }
}
