/*
 * Binds the activity_version_update layout. Four views, two RelativeLayout rows, a CustomTitleBar
 * and a TextView, become final fields, and one layout variable, viewM, holds a
 * VersionUpdateActivity. Callers create the binding with inflate or bind, which route through
 * ViewDataBinding to a concrete subclass, and may then supply the activity through setViewM.
 * getViewM returns whatever was last set.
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

public abstract class ActivityVersionUpdateBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlFunctionIntroduction;
  @NonNull
  public final android.widget.RelativeLayout rlVersionUpdate;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected com.dalrerel.aiot.mine.ui.setting.VersionUpdateActivity mViewM;

  protected ActivityVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlFunctionIntroduction,
      android.widget.RelativeLayout rlVersionUpdate,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFunctionIntroduction = rlFunctionIntroduction;
    this.rlVersionUpdate = rlVersionUpdate;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  /**
   * The implementation must also mark the binding dirty and request a rebind; assigning the field
   * alone would not trigger one.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.VersionUpdateActivity viewM);

  @Nullable
  public com.dalrerel.aiot.mine.ui.setting.VersionUpdateActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here with the default component.
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree is built standalone and attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, null, false, component);
  }

  public static ActivityVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding typed as this class for a view from activity_version_update.
    return (ActivityVersionUpdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_version_update);
  }
}
