/*
 * Drives the feedback screen's network work: loading the question types, uploading the chosen
 * images and submitting the feedback form. Each call subscribes with a success branch and an error
 * branch, and each branch reports back through FeedbackView. Upload and submit show a loading
 * indicator and close it in both branches. A successful submit shows a success dialog that cannot
 * be cancelled, closes it after three seconds and then finishes the hosting screen, so the context
 * given to the constructor must be an Activity.
 */
package com.dalrerel.aiot.module.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.base.BaseView;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.api.FileUploadImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.QuestionTypeBean;
import com.dalrerel.aiot.common.entity.UploadResultBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackView> {

    private Dialog successDialog;

    /**
     * Question types from the last successful fetch, replaced as a whole each time; empty until
     * the first one succeeds.
     */
    List<QuestionTypeBean> list = new ArrayList<>();

    public FeedbackPresenter(FeedbackView view, Context context) {
        super(view, context);
    }

    public void getQuestionType(){
        // Failures, whether the server reports them or the call throws, are only logged; the view
        // is not told and keeps what it had.
        UserImpl.getInstance().getQuestionType().subscribe(result->{
            if (result.isSuccess()){
                // The payload arrives untyped and is cast to a list wrapper, and the view gets the
                // same list that the field now holds.
                list = ( (DataApiResult<List<QuestionTypeBean>>) result.data).list;
                view.questionType(list);
            }else {
                Logc.e("getQuestionType: " + result.code);
            }
        }, throwable -> {
            Logc.e("getQuestionType: " + throwable);
        });
    }

    public void uploadFeedbackImage(List<String> paths){
        // The loading indicator can't be cancelled, so it stays up until one of the two branches
        // below closes it.
        view.showLoading(context.getString(R.string.feedback_loading), false);
        List<File> imageFiles = new ArrayList<>();
        for (String path : paths){
            imageFiles.add(new File(path));
        }
        // All images go in one request under the part name "file"; an empty path list still calls
        // uploadFiles.
        FileUploadImpl.getInstance().uploadFiles( "file", imageFiles)
                .subscribe(response->{
                    Logc.i("uploadFiles: " + response);
                    if (response.isSuccess()){
                        view.uploadFileSuccess(response.data.files);
                    }else {
                        view.uploadFileFailed(response.msg);
                    }
                    view.closeLoading();
                }, throwable -> {
                    Logc.e("uploadFiles: " + throwable);
                    view.uploadFileFailed(throwable.getMessage());
                    view.closeLoading();
                });
    }

    public void feedback(FeedbackBean body){
        view.showLoading(context.getString(R.string.feedback_loading), false);
        UserImpl.getInstance().addFeedback(body)
                .subscribe(result->{
                    if (result.isSuccess()){
                        showSuccessDialog();
                        // The dialog stays up for 3000 ms, after which dismissSuccessDialog closes
                        // it and finishes the screen.
                        new Handler().postDelayed(() -> dismissSuccessDialog(), 3000);
                    }else {
                        view.feedbackFailed(result.code, result.msg);
                    }
                    view.closeLoading();
                }, throwable -> {
                    Logc.e("feedback: " + throwable );
                    // A thrown error has no server code, so 0 is passed along with the exception
                    // message.
                    view.feedbackFailed(0, throwable.getMessage());
                    view.closeLoading();
                });
    }

    private void showSuccessDialog() {
        // A dialog still showing from an earlier submit is dismissed before the new one replaces
        // it.
        if ((successDialog != null) && successDialog.isShowing()) {
            successDialog.dismiss();
            successDialog = null;
        }
        successDialog = createSuccessDialog(context, context.getResources().getString(R.string.submit_success));
        // Overrides the cancelable flag set in createSuccessDialog, so the back key can't cut
        // short the timed close.
        successDialog.setCancelable(false);
        Window window = successDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        successDialog.show();
    }

    /**
     * Runs from the delayed post and finishes the screen even if the dialog is already gone, which
     * is why context must be an Activity.
     */
    private void dismissSuccessDialog() {
        if ((successDialog != null) && successDialog.isShowing()) {
            successDialog.dismiss();
            successDialog = null;
        }
        ((Activity)context).finish();
    }

    /**
     * Reuses the loading layout: it resets the padding, hides the spinner and shows the success
     * icon and message in its place.
     */
    private Dialog createSuccessDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_create_loading, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        layout.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.dp_38),
                context.getResources().getDimensionPixelSize(R.dimen.dp_25),
                context.getResources().getDimensionPixelSize(R.dimen.dp_38),
                context.getResources().getDimensionPixelSize(R.dimen.dp_30)
        );
        v.findViewById(R.id.top_progressBar).setVisibility(View.GONE);
        ImageView successIcon = v.findViewById(R.id.iv_loading);
        successIcon.setVisibility(View.VISIBLE);
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息
        successIcon.setImageResource(R.mipmap.ic_feedback_success);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }

    /**
     * Callbacks the presenter makes on its view; showLoading and closeLoading come from BaseView.
     */
    public interface FeedbackView extends BaseView {
        void questionType( List<QuestionTypeBean> lists);
        void uploadFileSuccess( List<UploadResultBean> fileList);
        void uploadFileFailed(String error_message);
        void feedbackFailed(int code, String message);
    }
}
