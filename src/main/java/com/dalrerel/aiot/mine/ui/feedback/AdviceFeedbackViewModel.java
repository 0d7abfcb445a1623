/*
 * Backs the feedback form. It loads the user's bound device models as tag beans, uploads images or
 * a video through the VOD wrapper, and submits a FeedbackBean, and each of these reports through
 * its own LiveData. Both uploads collect file paths in one shared list that each upload clears
 * when it starts, so a photo upload and a video upload running at the same time would mix their
 * paths.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.DeviceTagBean;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UploadResultBean;

import java.util.ArrayList;
import java.util.List;

public class AdviceFeedbackViewModel extends BaseViewModel {
    private final MutableLiveData<List<DeviceTagBean>> mineDevices = new MutableLiveData<>();
    private final MutableLiveData<Result<List<UploadResultBean>>> uploadPhotoResult = new MutableLiveData<>();
    private final MutableLiveData<Result<List<UploadResultBean>>> uploadVideoResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> submitFeedbackResult = new MutableLiveData<>();
    /**
     * Paths from the current upload. It is cleared at the start of each photo or video upload and
     * handed out in that upload's Success result.
     */
    private final List<UploadResultBean> photoVideoPaths = new ArrayList<>();

    public AdviceFeedbackViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<DeviceTagBean>> getMineDevices() {
        return mineDevices;
    }

    public MutableLiveData<Result<List<UploadResultBean>>> getUploadPhotoResult() {
        return uploadPhotoResult;
    }

    public MutableLiveData<Result<List<UploadResultBean>>> getUploadVideoResult() {
        return uploadVideoResult;
    }

    public MutableLiveData<Result<String>> getSubmitFeedbackResult() {
        return submitFeedbackResult;
    }

    public void getBindDevices() {
        // Only the first page, with up to 100 entries, is requested.
        DeviceImpl.getInstance().getBindDeviceDeduplication(100, 1).subscribe(data -> {
            List<DeviceTagBean> deviceTagBeans = new ArrayList<>();
            // A failed or empty response still posts an empty list, and so does a thrown error, so
            // the observer always receives a list.
            if (data.isSuccess() && data.data != null) {
                // The raw List cast lets the untyped data be read as product models; each model
                // gives its pid and display name to a tag bean.
                for (ProductType.ProductModel pModel : (List<ProductType.ProductModel>) (List) data.data) {
                    DeviceTagBean tagBean = new DeviceTagBean(pModel.pid, pModel.modelDisplayName);
                    deviceTagBeans.add(tagBean);
                }
            }
            mineDevices.setValue(deviceTagBeans);
        }, throwable -> {
            mineDevices.setValue(new ArrayList<>());
        });
    }

    /**
     * Upload callbacks may come from another thread, so these results use postValue rather than
     * setValue.
     */
    public void uploadPhoto(List<String> pathList) {
        photoVideoPaths.clear();
        VODWrapper.sharedWrapper().uploadImageFiles(pathList, new VODUploadCallbackEx() {
            // Each uploadPhoto call builds a new callback object, so every upload starts with no
            // recorded failure.
            private boolean failed;

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int index, String imagePath) {
                photoVideoPaths.add(new UploadResultBean(imagePath));
                // Success is posted once, when the callback index reaches the last path and no
                // file has failed. For 3 paths that is index 2. The list order follows the order
                // of the callbacks.
                if (!failed && index >= pathList.size() - 1) {
                    uploadPhotoResult.postValue(new Result.Success<>(photoVideoPaths));
                }
            }

            @Override
            public void onProgress(int uploadedSize) {

            }

            @Override
            public void onFailed(String error) {
                // Every failure posts an error and no Success follows; paths already uploaded stay
                // in the list until the next clear.
                failed = true;
                uploadPhotoResult.postValue(new Result.Error<>(error));
            }

            @Override
            public void onGetVoucher() {

            }
        });
    }

    /**
     * Only the first path is uploaded, so the list must hold at least one; an empty list throws
     * before any upload starts.
     */
    public void uploadVideo(List<String> videoPath) {
        photoVideoPaths.clear();
        VODWrapper.sharedWrapper().uploadVideoFile(videoPath.get(0), new VODUploadCallbackEx() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int index, String imagePath) {
                // One success completes a video upload, so Success is posted at once with the
                // single path.
                photoVideoPaths.add(new UploadResultBean(imagePath));
                uploadVideoResult.postValue(new Result.Success<>(photoVideoPaths));
            }

            @Override
            public void onProgress(int uploadedSize) {

            }

            @Override
            public void onFailed(String error) {
                uploadVideoResult.postValue(new Result.Error<>(error));
            }

            @Override
            public void onGetVoucher() {

            }
        });
    }

    /**
     * Success carries the response data as a string. A failed response carries the server message,
     * and a thrown error carries the throwable's message.
     */
    public void feedback(FeedbackBean feedbackBean) {
        UserImpl.getInstance().addFeedback(feedbackBean).subscribe(data -> {
            if (data.isSuccess()) {
                submitFeedbackResult.setValue(new Result.Success<>((String) data.data));
            } else {
                submitFeedbackResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> {
            Logc.e("feedback: " + throwable);
            submitFeedbackResult.setValue(new Result.Error<>(throwable.getMessage()));

        });
    }
}
