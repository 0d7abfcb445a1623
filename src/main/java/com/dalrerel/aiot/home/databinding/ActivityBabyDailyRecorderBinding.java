/*
 * Abstract typed holder for the activity_baby_daily_recorder layout. It exposes a complete button,
 * a check-all CheckBox with its LinearLayout row, a RecyclerView and a CustomTitleBar. The inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. There is no included layout, so the constructor only assigns the five final view
 * fields.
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

public abstract class ActivityBabyDailyRecorderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnComplete;
  @NonNull
  public final android.widget.CheckBox cbCheckAll;
  /**
   * The row around cbCheckAll is exposed separately from the checkbox, so each can be given its
   * own listener or visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llCheckAll;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecorders;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  protected ActivityBabyDailyRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnComplete,
      android.widget.CheckBox cbCheckAll,
      android.widget.LinearLayout llCheckAll,
      androidx.recyclerview.widget.RecyclerView rvRecorders,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.cbCheckAll = cbCheckAll;
    this.llCheckAll = llCheckAll;
    this.rvRecorders = rvRecorders;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBabyDailyRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyDailyRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBabyDailyRecorderBinding>inflateInternal(inflater, R.layout.activity_baby_daily_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyDailyRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyDailyRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityBabyDailyRecorderBinding>inflateInternal(inflater, R.layout.activity_baby_daily_recorder, null, false, component);
  }

  public static ActivityBabyDailyRecorderBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_baby_daily_recorder layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyDailyRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBabyDailyRecorderBinding)ViewDataBinding.bind(component, view, R.layout.activity_baby_daily_recorder);
  }
}
