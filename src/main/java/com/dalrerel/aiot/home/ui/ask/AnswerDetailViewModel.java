/*
 * Loads a question's detail and sends answer votes, vote cancels, question cancel and follow
 * requests through the AskAnswerImpl singleton, reporting results through LiveData. Detail results
 * go to askInfo, where null stands for any failure, and follow results go to followResult as a
 * Success or an Error. The vote and cancel calls discard both their responses and their errors, so
 * nothing reports their outcome.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.Result;

public class AnswerDetailViewModel extends BaseViewModel {
    public AnswerDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Observers must read null as "failed or missing", because every failure path posts null here.
     */
    private final MutableLiveData<AskAnswerBean> askInfo = new MutableLiveData<>();
    /**
     * Holds a Success carrying "success", or an Error carrying the server msg or the exception
     * message.
     */
    private final MutableLiveData<Result<String>> followResult = new MutableLiveData();


    public MutableLiveData<AskAnswerBean> getAskInfo() {
        return askInfo;
    }

    public MutableLiveData<Result<String>> getFollowResult() {
        return followResult;
    }

    public void getQuestionDetail(String uuid) {
        // A thrown error posts null as well, the same as a failed response.
        AskAnswerImpl.getInstance().getAskInfo(uuid).subscribe(data -> {
            // A successful response with no payload still counts as a failure.
            if (data.isSuccess() && data.data != null) {
                askInfo.setValue(data.data);
            } else {
                askInfo.setValue(null);
            }
        }, throwable -> {
            askInfo.setValue(null);
        });
    }

    public void answerUseful(String uuid) {
        // Nothing is posted in either case, so the view gets no confirmation that the vote landed.
        AskAnswerImpl.getInstance().answerUseful(uuid).subscribe(data -> {
        }, throwable -> {
        });
    }

    public void answerUsefulCancel(String uuid) {
        AskAnswerImpl.getInstance().answerUsefulCancel(uuid).subscribe(data -> {

        }, throwable -> {
        });
    }

    public void answerUnuseful(String uuid) {
        AskAnswerImpl.getInstance().answerUnuseful(uuid).subscribe(data -> {

        }, throwable -> {
        });

    }

    public void answerUnusefulCancel(String uuid) {
        AskAnswerImpl.getInstance().answerUnusefulCancel(uuid).subscribe(data -> {

        }, throwable -> {
        });
    }

    public void askCancel(String uuid) {
        AskAnswerImpl.getInstance().askCancel(uuid).subscribe(data -> {

        }, throwable -> {
        });
    }

    public void askFollow(String uuid) {
        AskAnswerImpl.getInstance().askFollow(uuid).subscribe(data -> {
            if (data.isSuccess()) {
                followResult.setValue(new Result.Success<>("success"));
            } else {
                followResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            // getMessage() may be null, so an Error here can carry no text.
            followResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }
}
