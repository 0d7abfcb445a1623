/*
 * A version-update dialog that is configured through chained setters before it is shown. The
 * setters store the version text, the content text, the left button label and two click listeners.
 * onCreate inflates the layout, makes the window background transparent, copies each non-empty
 * stored string into its view, and routes both buttons to onClick. onClick forwards the left
 * button to the wait listener and the right button to the sure listener, each only if one is set.
 * Setters called after creation don't reach the built views, and onClick never dismisses the
 * dialog itself.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerel.aiot.food.R;

public class VersionRemindDialog extends Dialog implements View.OnClickListener {


    String version;

    String content;

    TextView appVersion_tv;

    TextView remindContent_tv;

    Button version_wait_btn;

    Button version_sure_btn;

    View.OnClickListener version_wait_btnListener;

    View.OnClickListener version_sure_btnListener;

    String waittv;


    public VersionRemindDialog setappVersion_tv(String version) {
        this.version = version;
        return this;
    }

    public VersionRemindDialog setremindContent_tv(String content) {
        this.content = content;
        return this;
    }

    /**
     * A null or empty label leaves the left button with its layout text, but the listener is
     * stored either way.
     */
    public VersionRemindDialog setversion_wait_btn(String tv, View.OnClickListener click) {
        this.waittv = tv;
        this.version_wait_btnListener = click;
        return this;
    }

    public VersionRemindDialog setversion_sure_btn(View.OnClickListener click) {
        this.version_sure_btnListener = click;
        return this;
    }

    public VersionRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public VersionRemindDialog(Context context) {
        super(context);
    }

    protected VersionRemindDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        // A transparent window background means only the layout's own drawn content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appVersion_tv = findViewById(R.id.tv_update_version);
        remindContent_tv = findViewById(R.id.tv_update_content);
        version_wait_btn = findViewById(R.id.btn_left);
        version_sure_btn = findViewById(R.id.btn_right);

        if (!TextUtils.isEmpty(version)) {
            appVersion_tv.setText(version);
        }
        if (!TextUtils.isEmpty(content)) {
            remindContent_tv.setText(content);
        }
        if (!TextUtils.isEmpty(waittv)) {
            version_wait_btn.setText(waittv);
        }
        version_wait_btn.setOnClickListener(this);
        version_sure_btn.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            if (version_wait_btnListener != null) {
                version_wait_btnListener.onClick(view);
            }
        } else if (view.getId() == R.id.btn_right) {
            if (version_sure_btnListener != null) {
                version_sure_btnListener.onClick(view);
            }
        }
    }
}
