/*
 * Declares the abstract binding for the activity_mini_dialog_mine_account layout. It exposes six
 * views: the save button, nick-name field, camera and close icons, head image and a background
 * view. It also holds a bindable MiniDialogMineAccountActivity variable, mViewM. The subclass
 * implements setViewM, and the static inflate and bind overloads return that subclass through
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class ActivityMiniDialogMineAccountBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etNickName;
  @NonNull
  public final android.widget.ImageView ivCamera;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final com.android.baseconfig.common.views.CircleImageView ivHead;
  @NonNull
  public final android.view.View vwBg;

  @Bindable
  protected com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity mViewM;

  /**
   * _localFieldCount is the number of observable fields watched, and the subclass passes 0. The
   * view arguments arrive already looked up from the layout.
   */
  protected ActivityMiniDialogMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      com.android.baseconfig.common.views.ClearEditText etNickName,
      android.widget.ImageView ivCamera,
      android.widget.ImageView ivClose,
      com.android.baseconfig.common.views.CircleImageView ivHead,
      android.view.View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.vwBg = vwBg;
  }

  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind, which installs
   * or clears the click handlers.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity viewM);

  @Nullable
  public com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity getViewM() {
    // Returns the last value given to setViewM, or null before any call.
    return mViewM;
  }

  @NonNull
  public static ActivityMiniDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; root may be null and then the view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this abstract type directly.
    return ViewDataBinding.<ActivityMiniDialogMineAccountBinding>inflateInternal(inflater, R.layout.activity_mini_dialog_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniDialogMineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMiniDialogMineAccountBinding>inflateInternal(inflater, R.layout.activity_mini_dialog_mine_account, null, false, component);
  }

  public static ActivityMiniDialogMineAccountBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniDialogMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the layout id to a subclass of this type.
    return (ActivityMiniDialogMineAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_mini_dialog_mine_account);
  }
}
