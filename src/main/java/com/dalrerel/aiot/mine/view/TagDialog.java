/*
 * Offers rename and delete actions for a tag. Rename reports 0 and delete reports 1 to the
 * optional listener, and either tap then dismisses the dialog. The views are looked up in
 * onCreate.
 */
package com.dalrerel.aiot.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dalrerel.aiot.common.R;

public class TagDialog extends Dialog {
    private OnClickListener onClickListener;

    public TagDialog(Context context) {
        this(context, R.style.TagDialog);
    }

    public TagDialog(Context context, int id) {
        super(context, id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.mine.R.layout.dialog_tag);
        // Tapping outside closes the dialog without any callback.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        TextView tvRename = findViewById(com.dalrerel.aiot.mine.R.id.tv_rename);
        TextView tvDelete = findViewById(com.dalrerel.aiot.mine.R.id.tv_delete);
        tvRename.setOnClickListener(v -> {
            // With no listener set, the tap only dismisses.
            if (onClickListener != null) {
                onClickListener.onClick(0);
            }
            dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(1);
            }
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int tag);
    }
}
