/*
 * Binds ImageGridActivity's toolbar, grid and finish button to their views by id, and clears those
 * fields again on unbind.
 */
package com.dalrerel.aiot.module.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class ImageGridActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    private ImageGridActivity target;

    @UiThread
    public ImageGridActivity_ViewBinding(ImageGridActivity target) {
        // When no source view is given, the lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageGridActivity_ViewBinding(ImageGridActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, fails with the quoted
        // field name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    }

    @Override
    public void unbind() {
        ImageGridActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.gridView = null;
        target.btnFinish = null;

        super.unbind();
    }
}
