/*
 * Runs the feedback screen's network calls and reports the outcomes to FeedbackView: it loads the
 * question types, uploads the attached files, and posts the feedback. The screen calls
 * uploadFeedbackImage first, and its success callback leads to feedback. A loading dialog covers
 * each upload and post. A successful post shows its own success dialog for 2 seconds and then
 * finishes the hosting activity.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.base.BaseView;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.FileUploadImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.QuestionTypeBean;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.mine.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackView> {
    /**
     * Replaced by the server's list on success; init starts it empty.
     */
    List<QuestionTypeBean> list;
    public FeedbackPresenter(FeedbackView view, Context context) {
        super(view, context);
        init();
    }

    @Override
    public void init() {
        list = new ArrayList<>();
    }
    public void getQuestionType(){
        // A failed response or error is only logged, so the view is never told and its question
        // list stays empty.
        UserImpl.getInstance().getQuestionType().subscribe(response->{
            if(response.isSuccess()) {
                list = ((DataApiResult<List<QuestionTypeBean>>)response.data).list;
                view.questionType(list);
            }else{
                Logc.e("getQuestionType: "+response.code);
            }
        },throwable -> {
            Logc.e("getQuestionType: "+throwable);
        });
    }
    /**
     * Shows a loading dialog, wraps each path in a File and sends them all in one upload call. The
     * view gets either the result files or the failure message.
     */
    public void uploadFeedbackImage(List<String> paths){
        view.showLoading(context.getString(R.string.feedback_loading),false);
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        FileUploadImpl.getInstance().uploadFiles("file", files).subscribe(response->{
            // Closed first: on success the feedback post opens its own loading dialog.
            view.closeLoading();
            if(response.isSuccess()) {
                view.uploadFileSuccess(response.data.files);
            }else{
                view.uploadFileFailed(response.msg);
            }
        },throwable -> {
            // On error, the failure is reported before the loading dialog is closed.
            Logc.e("uploadFiles: "+throwable);
            view.uploadFileFailed(throwable.getMessage());
            view.closeLoading();
        });
    }
    public void feedback(FeedbackBean feedbackBean){
        view.showLoading(context.getString(R.string.feedback_loading),false);
        // A failed response goes to feedbackFailed with the server code. In both outcomes the
        // loading dialog is closed after the view has been told.
        UserImpl.getInstance().addFeedback(feedbackBean).subscribe(response->{
            if(response.isSuccess()) {
                showSuccessDialog();
                // The success dialog stays for 2 seconds, then the host activity is finished. The
                // context must be an Activity, because dismissSuccessDialog casts it to one.
                new Handler().postDelayed(()->{
                    dismissSuccessDialog();
                },2000);
            }else{
                view.feedbackFailed(response.code, response.msg);
            }
            view.closeLoading();
        },throwable -> {
            Logc.e("feedback: "+throwable);
            // Code 0 marks an error thrown by the call, so the view takes its generic failure
            // path.
            view.feedbackFailed(0, throwable.getMessage());
            view.closeLoading();
        });
    }

    private Dialog successDialog;

    /**
     * A previous dialog that is still showing is dismissed and replaced. The new one can't be
     * cancelled and has a transparent window, so only the rounded layout shows.
     */
    private void showSuccessDialog() {
       if (successDialog != null) {
          if (successDialog.isShowing()) {
             successDialog.dismiss();
             successDialog = null;
          }
       }
       successDialog = createSuccessDialog(context, context.getResources().getString(R.string.submit_success));
       successDialog.setCancelable(false);
       successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
       successDialog.show();
    }

    /**
     * Closes the dialog if it is showing, then always finishes the host activity.
     */
    private void dismissSuccessDialog() {
       if (successDialog != null) {
          if (successDialog.isShowing()) {
             successDialog.dismiss();
             successDialog = null;
          }
       }
        ((Activity)context).finish();
    }

    /**
     * Reuses the loading layout: the progress bar is hidden, and the image view shows the success
     * icon with msg beneath it. The cancellable flag set here is overridden by showSuccessDialog.
     */
    private Dialog createSuccessDialog(Context context, String msg) {
       View v = LayoutInflater.from(context).inflate(R.layout.dialog_create_loading, null);// 得到加载view
       LinearLayout layout = v.findViewById(R.id.dialog_view); // 加载布局
       layout.setBackgroundResource(R.drawable.shape_nodeal_progressdialog);
       layout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_38),
             context.getResources().getDimensionPixelSize(R.dimen.dp_25),
             context.getResources().getDimensionPixelSize(R.dimen.dp_38),
             context.getResources().getDimensionPixelSize(R.dimen.dp_30));
       v.findViewById(R.id.top_progressBar).setVisibility(View.GONE);
       ImageView loadBar = v.findViewById(R.id.iv_loading);
       loadBar.setVisibility(View.VISIBLE);

       TextView tipTextView = v.findViewById(com.android.baseconfig.R.id.tipTextView);
       tipTextView.setText(msg);
       loadBar.setImageResource(R.mipmap.ic_feedback_success);

       Dialog loadingDialog = new Dialog(context, com.android.baseconfig.R.style.loading_dialog);// 创建自定义样式dialog
       loadingDialog.setCancelable(true); // 可以用“返回键”取消
       loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
             ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); // 设置布局
       return loadingDialog;
    }

    /**
     * The callbacks FeedbackActivity implements; showLoading and closeLoading come from BaseView.
     */
    public interface FeedbackView extends BaseView{
        void feedbackFailed(int code,String msg);
        void uploadFileFailed(String msg);
        void uploadFileSuccess(List<UploadResultBean> list);
        void questionType(List<QuestionTypeBean> list);
    }
}
