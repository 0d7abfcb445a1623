/*
 * Abstract typed holder for the activity_mine_answer layout: a MagicIndicator, a CustomTitleBar
 * and a ViewPager2 content pager. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass fills the three final fields through the protected constructor, and there is no include
 * to register.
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

public abstract class ActivityMineAnswerBinding extends ViewDataBinding {

  /**
   * The indicator and vp2Content are exposed as separate views, and any syncing between their page
   * positions must be wired by the caller.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Content;

  protected ActivityMineAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      androidx.viewpager2.widget.ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivityMineAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityMineAnswerBinding>inflateInternal(inflater, R.layout.activity_mine_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMineAnswerBinding>inflateInternal(inflater, R.layout.activity_mine_answer, null, false, component);
  }

  public static ActivityMineAnswerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mine_answer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAnswerBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_answer);
  }
}
