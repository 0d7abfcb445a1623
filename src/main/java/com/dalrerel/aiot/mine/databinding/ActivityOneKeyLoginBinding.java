/*
 * Declares typed handles for the one-key-login layout: three RelativeLayout rows and a
 * CustomTitleBar, filled once through the constructor and final afterwards. Callers get an
 * instance through the static inflate overloads, which all end in inflateInternal with
 * R.layout.activity_one_key_login. They can also use bind for a view that was already inflated,
 * and the concrete subclass does the view lookup.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlOneKeyLoginCmcc;
  @NonNull
  public final android.widget.RelativeLayout rlOneKeyLoginCt;
  @NonNull
  public final android.widget.RelativeLayout rlOneKeyLoginCu;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlOneKeyLoginCmcc,
      android.widget.RelativeLayout rlOneKeyLoginCt,
      android.widget.RelativeLayout rlOneKeyLoginCu,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOneKeyLoginCmcc = rlOneKeyLoginCmcc;
    this.rlOneKeyLoginCt = rlOneKeyLoginCt;
    this.rlOneKeyLoginCu = rlOneKeyLoginCu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_one_key_login.
    return (ActivityOneKeyLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_one_key_login);
  }
}
