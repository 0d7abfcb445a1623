/*
 * Provides static entry points that create or attach the binding for the activity_wifi_question
 * layout, which exposes no views and no variables. Each overload without a component argument
 * forwards to its deprecated twin using DataBindingUtil's default component. The deprecated twin
 * then does the work through ViewDataBinding.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ActivityWifiQuestionBinding extends ViewDataBinding {


  /**
   * The local field count is handed to ViewDataBinding, which sizes its observer slots from it.
   * Subclasses pass 0 when they observe nothing.
   */
  protected ActivityWifiQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWifiQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<ActivityWifiQuestionBinding>inflateInternal(inflater, R.layout.activity_wifi_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view receives no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityWifiQuestionBinding>inflateInternal(inflater, R.layout.activity_wifi_question, null, false, component);
  }

  public static ActivityWifiQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityWifiQuestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_wifi_question);
  }
}
