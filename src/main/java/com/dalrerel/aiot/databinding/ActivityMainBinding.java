/*
 * Exposes the eleven id-bearing views of the main activity layout as final fields. These are a
 * RadioGroup, four RadioButton tabs, a weekly report text, a RelativeLayout, a FrameLayout, two
 * ImageViews and a skip text. Instances come only from the inflate overloads, which build the tree
 * from R.layout.activity_main, or the bind overloads, which wrap an existing one. Each overload
 * without a component looks up DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes one, which is the only kind that calls ViewDataBinding. The subclass finds
 * the views and supplies them through the protected constructor.
 */
package com.dalrerel.aiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flSplashBg;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final android.widget.ImageView ivSplashBg;
  @NonNull
  public final android.widget.RadioButton rbCommunity;
  @NonNull
  public final android.widget.RadioButton rbFood;
  @NonNull
  public final android.widget.RadioButton rbHome;
  @NonNull
  public final android.widget.RadioButton rbMine;
  @NonNull
  public final android.widget.RadioGroup rgTab;
  @NonNull
  public final android.widget.RelativeLayout rlWelcome;
  @NonNull
  public final android.widget.TextView tvSkip;
  @NonNull
  public final android.widget.TextView tvWeeklyReport;

  /**
   * Parameters run in alphabetical order of field name. Four RadioButtons, two ImageViews and two
   * TextViews share types, so passing them in the wrong order still compiles but wires the wrong
   * view to a field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flSplashBg,
      android.widget.ImageView img,
      android.widget.ImageView ivSplashBg,
      android.widget.RadioButton rbCommunity,
      android.widget.RadioButton rbFood,
      android.widget.RadioButton rbHome,
      android.widget.RadioButton rbMine,
      android.widget.RadioGroup rgTab,
      android.widget.RelativeLayout rlWelcome,
      android.widget.TextView tvSkip,
      android.widget.TextView tvWeeklyReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSplashBg = flSplashBg;
    this.img = img;
    this.ivSplashBg = ivSplashBg;
    this.rbCommunity = rbCommunity;
    this.rbFood = rbFood;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rgTab = rgTab;
    this.rlWelcome = rlWelcome;
    this.tvSkip = tvSkip;
    this.tvWeeklyReport = tvWeeklyReport;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the binding describes the layout's own root, not the parent it
    // was added to.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the new tree detached until the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_main.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
