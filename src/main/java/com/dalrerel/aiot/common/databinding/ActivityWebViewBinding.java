/*
 * Declares the web view layout's two typed views, a title bar and a WebView, and the static
 * factory and lookup methods for its binding. inflate builds the tree from
 * R.layout.activity_web_view, optionally adding it to a parent; bind returns the binding for a
 * tree that already exists. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated variants.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

  /**
   * Final view fields, set once by the protected constructor.
   */
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar classifyToolbar;
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stores the two views passed in by the subclass, already cast.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar classifyToolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.webView = webView;
  }

  /**
   * Fills in the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the result always matches activity_web_view.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Standalone inflation with no parent.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach passed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Wraps an existing tree using the default component.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_view);
  }
}
