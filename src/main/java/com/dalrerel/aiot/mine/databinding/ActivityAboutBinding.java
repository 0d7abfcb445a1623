/*
 * Holds direct references to the views of the activity_about layout and creates them in one of two
 * ways: by inflating that layout, or by wrapping a view tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_about, and every
 * bind overload ends in ViewDataBinding.bind, so the layout id is fixed here. Callers only choose
 * the parent, whether to attach to it, and the component. The view fields are final and are set
 * once, in the constructor.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.RelativeLayout rlAlgorithmFiling;
  @NonNull
  public final android.widget.RelativeLayout rlFunctionIntroduction;
  @NonNull
  public final android.widget.RelativeLayout rlJumpToSupor;
  @NonNull
  public final android.widget.RelativeLayout rlVersionUpdate;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvVersion;
  @NonNull
  public final android.view.View viewRemind;

  /**
   * The views arrive already found and cast, and the subclass decides which view fills each
   * parameter. Two parameters of the same type, such as the four RelativeLayouts, can be swapped
   * without a compile error, and the rows would then be wired to the wrong views.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.RelativeLayout rlAlgorithmFiling,
      android.widget.RelativeLayout rlFunctionIntroduction,
      android.widget.RelativeLayout rlJumpToSupor,
      android.widget.RelativeLayout rlVersionUpdate,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvVersion,
      android.view.View viewRemind) {
    // _localFieldCount tells the base class how many observable fields it must watch.
    // ActivityAboutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlAlgorithmFiling = rlAlgorithmFiling;
    this.rlFunctionIntroduction = rlFunctionIntroduction;
    this.rlJumpToSupor = rlJumpToSupor;
    this.rlVersionUpdate = rlVersionUpdate;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.viewRemind = viewRemind;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal. The overloads that are not deprecated
    // pass DataBindingUtil's default component here instead.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached, and the root
    // element's layout parameters are not applied. The caller must add the view itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_about.
    return (ActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
