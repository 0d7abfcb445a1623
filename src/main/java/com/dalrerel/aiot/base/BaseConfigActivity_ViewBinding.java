/*
 * ButterKnife binding for BaseConfigActivity. It finds the required toolbar view inside the given
 * root (the activity's decor view by default) and assigns it to the toolbar field. unbind nulls
 * that field and throws if it is called a second time.
 */
package com.dalrerel.aiot.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;

public class BaseConfigActivity_ViewBinding implements Unbinder {
  private BaseConfigActivity target;

  public BaseConfigActivity_ViewBinding(BaseConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseConfigActivity_ViewBinding(BaseConfigActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
  }

  @Override
  public void unbind() {
    BaseConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
