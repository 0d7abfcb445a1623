/*
 * Holds two LiveData results that the publish screen observes: one for sending an answer through
 * AskAnswerImpl and one for uploading images through VODWrapper. The upload collects image URLs
 * from per-file callbacks into photoPaths and posts them as a single result, which the screen then
 * passes to answerQuestion.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布回答问题
 */
public class PublishAnswerViewModel extends BaseViewModel {
    /**
     * Set with setValue from the request subscription, while the upload result below uses
     * postValue because it is set from upload callbacks.
     */
    private final MutableLiveData<Result<String>> answerQuestionResult = new MutableLiveData<>();
    private final MutableLiveData<Result<List<String>>> uploadPhotoResult = new MutableLiveData<>();
    /**
     * Reused across uploads and cleared when each new upload starts; the same list object is
     * posted in the success result.
     */
    private final List<String> photoPaths = new ArrayList<>();

    public PublishAnswerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> getAnswerQuestionResult() {
        return answerQuestionResult;
    }

    public MutableLiveData<Result<List<String>>> getUploadPhotoResult() {
        return uploadPhotoResult;
    }

    /**
     * 回答问题
     */
    public void answerQuestion(String askId, String content, List<String> photoPaths) {
        AskAnswerImpl.getInstance().answerQuestion(askId, content, photoPaths).subscribe(response -> {
            if (response.isSuccess()) {
                answerQuestionResult.setValue(new Result.Success<>("success"));
            } else {
                answerQuestionResult.setValue(new Result.Error<>(response.msg));
            }
        }, throwable -> {
            answerQuestionResult.setValue(new Result.Error<>(throwable.getMessage()));
        });
    }

    public void uploadPhoto(List<String> reports) {
        photoPaths.clear();
        VODWrapper.sharedWrapper().uploadImageFiles(reports, new VODUploadCallbackEx() {
            // Per-upload flag; after any file fails, later success callbacks no longer post a
            // result.
            private boolean failed;

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int position, String imageUrl) {
                photoPaths.add(imageUrl);
                // Success is posted when the callback for the last index arrives and no file has
                // failed. URLs are appended in callback order, so the list is complete only if
                // earlier callbacks arrived first.
                if (!failed && position >= reports.size() - 1) {
                    uploadPhotoResult.postValue(new Result.Success<>(photoPaths));
                }
            }

            @Override
            public void onFailed(String errorDesc) {
                failed = true;
                // Each failure posts its own Error, so several failing files can each deliver an
                // error to the observer.
                uploadPhotoResult.postValue(new Result.Error<>(errorDesc));
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onGetVoucher() {

            }
        });
    }
}
