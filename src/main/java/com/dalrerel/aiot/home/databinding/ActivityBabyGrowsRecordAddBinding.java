/*
 * Abstract typed holder for the activity_baby_grows_record_add layout. It exposes eleven views:
 * three ClearEditText inputs for head circumference, height and weight, a label TextView for each,
 * a date label and value, an arrow ImageView, a RecyclerView and a CustomEnhanceTitleBar. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The concrete subclass passes the views to the protected constructor, which
 * stores each in a final field with no include to register.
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

public abstract class ActivityBabyGrowsRecordAddBinding extends ViewDataBinding {

  /**
   * The three ClearEditText fields are the editable measurements. Their text has to be read from
   * these views, because the binding declares no variables.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etHeadCircumference;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etHeight;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etWeight;
  @NonNull
  public final android.widget.ImageView ivArrow;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBabies;
  /**
   * The title bar is a CustomEnhanceTitleBar, not the CustomTitleBar used by sibling bindings, so
   * code written for one cannot assume the other type.
   */
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;
  /**
   * tvAddDate holds the chosen date, while tvDateLeft and the other Left fields are the labels
   * beside each value.
   */
  @NonNull
  public final android.widget.TextView tvAddDate;
  @NonNull
  public final android.widget.TextView tvDateLeft;
  @NonNull
  public final android.widget.TextView tvHeadCircumferenceLeft;
  @NonNull
  public final android.widget.TextView tvHeightLeft;
  @NonNull
  public final android.widget.TextView tvWeightLeft;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view to its matching position, or the wrong view ends up in the field.
   */
  protected ActivityBabyGrowsRecordAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText etHeadCircumference,
      com.android.baseconfig.common.views.ClearEditText etHeight,
      com.android.baseconfig.common.views.ClearEditText etWeight,
      android.widget.ImageView ivArrow,
      androidx.recyclerview.widget.RecyclerView rvBabies,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar,
      android.widget.TextView tvAddDate,
      android.widget.TextView tvDateLeft,
      android.widget.TextView tvHeadCircumferenceLeft,
      android.widget.TextView tvHeightLeft,
      android.widget.TextView tvWeightLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeadCircumference = etHeadCircumference;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivArrow = ivArrow;
    this.rvBabies = rvBabies;
    this.toolbar = toolbar;
    this.tvAddDate = tvAddDate;
    this.tvDateLeft = tvDateLeft;
    this.tvHeadCircumferenceLeft = tvHeadCircumferenceLeft;
    this.tvHeightLeft = tvHeightLeft;
    this.tvWeightLeft = tvWeightLeft;
  }

  @NonNull
  public static ActivityBabyGrowsRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyGrowsRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params, and the returned root is not
    // attached.
    return ViewDataBinding.<ActivityBabyGrowsRecordAddBinding>inflateInternal(inflater, R.layout.activity_baby_grows_record_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyGrowsRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyGrowsRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBabyGrowsRecordAddBinding>inflateInternal(inflater, R.layout.activity_baby_grows_record_add, null, false, component);
  }

  public static ActivityBabyGrowsRecordAddBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_baby_grows_record_add layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyGrowsRecordAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBabyGrowsRecordAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_baby_grows_record_add);
  }
}
