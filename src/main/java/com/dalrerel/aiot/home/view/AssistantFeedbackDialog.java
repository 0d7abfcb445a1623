/*
 * Shows a bottom-sheet feedback dialog listing six fixed reason tags in a two-column grid, each of
 * which toggles on tap. A running count of checked tags enables the submit button only while at
 * least one tag is checked. Submit joins the checked tag names with commas, and close reports an
 * empty string. Both report through OnContentListener and then dismiss. Back and outside touches
 * are disabled, so those two buttons are the only way out.
 */
package com.dalrerel.aiot.home.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.CommentTagAdapter;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.entity.CommentOption;
import com.dalrerel.aiot.home.databinding.DialogAssistantFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

public class AssistantFeedbackDialog extends BaseDialogFragment<DialogAssistantFeedbackBinding> {
    private CommentTagAdapter tagAdapter;
    /**
     * Number of tags currently checked. It is updated by +1 or -1 on every toggle and decides
     * whether submit is enabled.
     */
    private int checkedCount = 0;

    private OnContentListener onContentListener;

    public void setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);

                if (getContext() != null) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }

                window.setGravity(Gravity.BOTTOM);

                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.dimAmount = 0.5f;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    protected void initView() {
        // Blocks both the back key and outside taps, so the listener is always called through
        // close or submit.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding.rvOptions.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tagAdapter = new CommentTagAdapter(new ArrayList<>());
        binding.rvOptions.setAdapter(tagAdapter);

        // All six tags start unchecked, which matches checkedCount starting at 0.
        List<CommentOption> options = new ArrayList<>();
        options.add(new CommentOption(null, "回答不出", null,null,null, 3, false));
        options.add(new CommentOption(null, "回答速度慢", null,null,null, 3, false));
        options.add(new CommentOption(null, "答案错误", null,null,null, 3, false));
        options.add(new CommentOption(null, "欠缺图片和视频", null,null,null, 3, false));
        options.add(new CommentOption(null, "格式和排版错误", null,null,null, 3, false));
        options.add(new CommentOption(null, "回答缺乏条理", null,null,null, 3, false));
        tagAdapter.addData(options);

        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommentOption option = tagAdapter.getItem(position);
            option.setCheck(!option.getCheck());
            tagAdapter.notifyItemChanged(position);

            // For example, checking two tags gives a count of 2. Unchecking one leaves 1, so
            // submit stays enabled. Unchecking the other gives 0 and disables submit.
            checkedCount = checkedCount + (option.getCheck()?1:-1);
            binding.btnSubmit.setEnabled(checkedCount > 0);
        });

        binding.ivClose.setOnClickListener(v -> {
            // Closing reports an empty string so the listener still hears back. Submit never
            // reports an empty string while it is enabled.
            reportContent("");
            dismiss();
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Names are joined in list order, not tap order. For example, checking the third tag
            // and then the first gives "first,third," before the trailing comma is removed.
            StringBuilder stringBuilder = new StringBuilder();
            for (CommentOption option : tagAdapter.getData()) {
                if (option.getCheck()) {
                    stringBuilder.append(option.getLevelName());
                    stringBuilder.append(",");
                }
            }

            // The guard avoids deleteCharAt(-1) when no tag is checked.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            reportContent(stringBuilder.toString());
            dismiss();
        });
    }

    /**
     * Does nothing when no listener is set.
     */
    private void reportContent(String content) {
        if (onContentListener != null) {
            onContentListener.onContent(content);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void widgetClick(View v) {

    }

    public interface OnContentListener {
        void onContent(String content);
    }
}
