/*
 * Shows the release-note text passed in the "versionComment" extra, under a title bar whose left
 * icon closes the screen.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.widget.TextView;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;

public class FunversionCommentActivity extends BaseActivity {
    private CustomTitleBar toolbar;
    private TextView tv_versionComment;

    @Override
    protected int resourceId() {
        return R.layout.activity_versioncomment;
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);
        tv_versionComment = findViewById(R.id.tv_versionComment);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and that null goes straight to
        // setText.
        tv_versionComment.setText(intent.getStringExtra("versionComment"));
        toolbar.setIvLeftOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only displays the extra.
        return null;
    }

}
