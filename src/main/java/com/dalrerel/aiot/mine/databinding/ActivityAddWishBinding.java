/*
 * Holds the views of the activity_add_wish layout, which is the wish form: name and description
 * fields, two lists, a slide confirmation and a save button. These references are typed and set
 * once. Each inflate overload passes R.layout.activity_add_wish to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind, so
 * only the parent, the attach choice and the component come from the caller. Code that uses the
 * screen reads the public final fields after inflation instead of searching the tree.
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

public abstract class ActivityAddWishBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWishTip;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etWishDes;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etWishName;
  @NonNull
  public final android.widget.LinearLayout llConfirmAction;
  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView rcvDevice;
  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView rcvTaste;
  @NonNull
  public final com.android.baseconfig.common.views.SlideButton slideBtn;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvCheckState;
  @NonNull
  public final android.widget.TextView tvSlideTip;

  /**
   * There are eleven views, in field order. etWishDes comes before etWishName, and rcvDevice
   * before rcvTaste, and callers must keep this order because the pairs share a type and a swap
   * would still compile.
   */
  protected ActivityAddWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      androidx.constraintlayout.widget.ConstraintLayout clWishTip,
      com.android.baseconfig.common.views.ClearEditText etWishDes,
      com.android.baseconfig.common.views.ClearEditText etWishName,
      android.widget.LinearLayout llConfirmAction,
      com.android.baseconfig.recyclerview.ByRecyclerView rcvDevice,
      com.android.baseconfig.recyclerview.ByRecyclerView rcvTaste,
      com.android.baseconfig.common.views.SlideButton slideBtn,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvCheckState,
      android.widget.TextView tvSlideTip) {
    // The count of observable fields is passed up unchanged. The activity_add_wish binding in this
    // document gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clWishTip = clWishTip;
    this.etWishDes = etWishDes;
    this.etWishName = etWishName;
    this.llConfirmAction = llConfirmAction;
    this.rcvDevice = rcvDevice;
    this.rcvTaste = rcvTaste;
    this.slideBtn = slideBtn;
    this.toolbar = toolbar;
    this.tvCheckState = tvCheckState;
    this.tvSlideTip = tvSlideTip;
  }

  @NonNull
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Either way, the returned binding holds
    // the root of the inflated layout.
    return ViewDataBinding.<ActivityAddWishBinding>inflateInternal(inflater, R.layout.activity_add_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout parameters of the root element are dropped until the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivityAddWishBinding>inflateInternal(inflater, R.layout.activity_add_wish, null, false, component);
  }

  public static ActivityAddWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_add_wish for the cast to succeed.
    return (ActivityAddWishBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_wish);
  }
}
