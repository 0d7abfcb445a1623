/*
 * Gives typed access to the views of the dialog_user_rank_list layout and to its one UserRankModel
 * variable; the static inflate and bind methods create an instance, while the concrete subclass
 * decides how setVm pushes the model into the views. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class DialogUserRankListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flClose;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRankLists;

  /**
   * Holds the model last passed to setVm; getVm returns it as is, so it is null until a model is
   * set.
   */
  @Bindable
  protected com.dalrerel.aiot.common.models.UserRankModel mVm;

  /**
   * The root and the view references come from the subclass after it has located them in the
   * inflated layout; _localFieldCount sizes the slots for observed fields.
   */
  protected DialogUserRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flClose,
      androidx.recyclerview.widget.RecyclerView rvRankLists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.rvRankLists = rvRankLists;
  }

  public abstract void setVm(@Nullable com.dalrerel.aiot.common.models.UserRankModel vm);

  @Nullable
  public com.dalrerel.aiot.common.models.UserRankModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogUserRankListBinding>inflateInternal(inflater, R.layout.dialog_user_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserRankListBinding>inflateInternal(inflater, R.layout.dialog_user_rank_list, null, false, component);
  }

  public static DialogUserRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_user_rank_list instead of inflating a new
    // one.
    return (DialogUserRankListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_user_rank_list);
  }
}
