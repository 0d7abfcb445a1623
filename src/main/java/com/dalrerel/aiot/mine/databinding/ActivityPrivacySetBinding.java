/*
 * Typed view holder for the activity_privacy_set layout: a title bar and one row made of a
 * container, a label and a SlideButton, with no layout variables. Each static inflate and bind
 * factory reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * ActivityPrivacySetBindingImpl fills the five final fields through the protected constructor.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityPrivacySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlPrivacySetDynamics;

  @NonNull
  public final SlideButton sbPrivacySetDynamics;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvPrivacySetDynamics;

  /**
   * Stores each view as given, in the same order the subclass casts them. _localFieldCount arrives
   * as 0 because this layout watches no observable fields.
   */
  protected ActivityPrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RelativeLayout rlPrivacySetDynamics, SlideButton sbPrivacySetDynamics,
      CustomTitleBar toolbar, TextView tvPrivacySetDynamics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rlPrivacySetDynamics = rlPrivacySetDynamics;
    this.sbPrivacySetDynamics = sbPrivacySetDynamics;
    this.toolbar = toolbar;
    this.tvPrivacySetDynamics = tvPrivacySetDynamics;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from activity_privacy_set.
   */
  public static ActivityPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySetBinding)bind(component, view, R.layout.activity_privacy_set);
  }
}
