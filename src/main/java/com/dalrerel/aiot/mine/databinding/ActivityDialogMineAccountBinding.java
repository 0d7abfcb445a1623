/*
 * Gives typed access to the views of the activity_dialog_mine_account layout and holds the
 * DialogMineAccountActivity value that the layout binds to. Each static inflate or bind method
 * ends in a ViewDataBinding helper that is given this layout's id. The subclass locates the views
 * and passes them to the constructor, which only stores them. The bound value is kept in mViewM
 * and read back with getViewM. Setting it is left to the subclass's setViewM, so that a rebind can
 * be scheduled.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity;

public abstract class ActivityDialogMineAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ByRecyclerView rcvAge;

  /**
   * This is a nested binding for an included layout, not a View; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeLayoutSexSelectBinding sexSelect;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwBg;

  @Bindable
  protected DialogMineAccountActivity mViewM;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views are
   * already located and cast by the subclass, so this constructor does no lookup itself.
   */
  protected ActivityDialogMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ClearEditText etNickName, ImageView ivCamera, ImageView ivClose,
      CircleImageView ivHead, ByRecyclerView rcvAge, IncludeLayoutSexSelectBinding sexSelect,
      TextView tvTips, TextView tvTitle, View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvAge = rcvAge;
    this.sexSelect = sexSelect;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vwBg = vwBg;
  }

  /**
   * An implementation must store the value and mark the binding dirty so the views are rebound.
   * Passing null leaves the views with no value to bind.
   */
  public abstract void setViewM(@Nullable DialogMineAccountActivity viewM);

  @Nullable
  public DialogMineAccountActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the DataBindingUtil default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDialogMineAccountBinding>inflateInternal(inflater, R.layout.activity_dialog_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container apply, and the view is not
    // attached anywhere.
    return ViewDataBinding.<ActivityDialogMineAccountBinding>inflateInternal(inflater, R.layout.activity_dialog_mine_account, null, false, component);
  }

  @NonNull
  public static ActivityDialogMineAccountBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_dialog_mine_account. The layout id is
    // checked against that view by the library before a binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogMineAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_dialog_mine_account);
  }
}
