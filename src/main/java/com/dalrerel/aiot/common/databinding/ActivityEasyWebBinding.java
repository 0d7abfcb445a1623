/*
 * Gives typed access to the views of the activity_easy_web layout: a custom title bar, a divider
 * view and a WebView, each held in a final field. The static inflate and bind methods create an
 * instance through ViewDataBinding. The overloads without a component fill in DataBindingUtil's
 * default component and hand off to the overloads marked @Deprecated. Every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_easy_web.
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

public abstract class ActivityEasyWebBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.view.View vwLine;
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * A subclass passes in views it has already found in the inflated tree. The fields are final, so
   * they keep pointing at those views for the binding's whole life.
   */
  protected ActivityEasyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.view.View vwLine,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vwLine = vwLine;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets root supply layout params,
    // without adding the new view to it.
    return ViewDataBinding.<ActivityEasyWebBinding>inflateInternal(inflater, R.layout.activity_easy_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree comes back detached and with no
    // parent layout params.
    return ViewDataBinding.<ActivityEasyWebBinding>inflateInternal(inflater, R.layout.activity_easy_web, null, false, component);
  }

  public static ActivityEasyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_easy_web, because the layout id
    // decides which binding type is built.
    return (ActivityEasyWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_easy_web);
  }
}
