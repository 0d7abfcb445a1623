/*
 * Exposes the views of the activity_wish layout as final fields: a list, two containers, a title
 * bar and an empty-state panel with its text and its add-wish entry. Unlike the other bindings
 * here, it declares no bindable variable. Static inflate and bind methods route through
 * ViewDataBinding with R.layout.activity_wish, returning the subclass instance whose constructor
 * supplies these views, and callers work with the fields directly.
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
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityWishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyAddWish;

  /**
   * Typed as RelativeLayout in spite of the ll prefix; the subclass fills it from slot 0, the
   * root.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ByRecyclerView rcvWish;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlWish;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views arrive already cast by the subclass, in the same order as these parameters.
   */
  protected ActivityWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyAddWish, RelativeLayout llRoot, ByRecyclerView rcvWish,
      RelativeLayout rlEmpty, RelativeLayout rlWish, CustomTitleBar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyAddWish = llEmptyAddWish;
    this.llRoot = llRoot;
    this.rcvWish = rcvWish;
    this.rlEmpty = rlEmpty;
    this.rlWish = rlWish;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Uses the default DataBindingComponent, null unless one was registered, and keeps root only for
   * layout parameters when attachToRoot is false.
   */
  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishBinding>inflateInternal(inflater, R.layout.activity_wish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and returns the binding for the new root.
   */
  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishBinding>inflateInternal(inflater, R.layout.activity_wish, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_wish hierarchy; the binding is resolved from the
   * layout id.
   */
  public static ActivityWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishBinding)bind(component, view, R.layout.activity_wish);
  }
}
