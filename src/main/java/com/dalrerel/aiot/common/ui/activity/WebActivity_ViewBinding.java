/*
 * Binds WebActivity's view fields by resource id and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the search root. Each lookup is required,
 * so a missing id fails at bind time with the field name in the error. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.common.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // Delegates to the two-argument constructor, searching the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.webview2Layout = Utils.findRequiredViewAsType(source, R.id.web_view2_layout, "field 'webview2Layout'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // The target is nulled below, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.toolbar = null;
    target.webview = null;
    target.webview2Layout = null;
    target.viewLine = null;

  }
}
