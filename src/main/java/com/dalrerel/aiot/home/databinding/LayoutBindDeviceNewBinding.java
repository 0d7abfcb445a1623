/*
 * Binds the views of the layout_bind_device_new resource, including a network-error panel and an
 * expand text, to typed fields. It also holds a HomeFragmentNew variable for click handling.
 * Inflation goes through inflateInternal and attachment through bind, both with the same layout id
 * and the default component when none is supplied. LayoutBindDeviceNewBindingImpl passes the views
 * in through the protected constructor and implements setViewM.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.home.HomeFragmentNew;

public abstract class LayoutBindDeviceNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivOfficialUserTag;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final RecyclerView rcvBindDevice;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvMyDevice;

  /**
   * Fragment that receives clicks; it stays null until setViewM is called, and getViewM returns it
   * unchanged.
   */
  @Bindable
  protected HomeFragmentNew mViewM;

  /**
   * Arguments are assigned by position, so the subclass's casts from the bindings array must
   * follow this parameter order exactly.
   */
  protected LayoutBindDeviceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgErr, ImageView ivAddDevice, ImageView ivOfficialUserTag,
      LinearLayout llNetError, RecyclerView rcvBindDevice, TextView textTip, TextView tvExpend,
      TextView tvMyDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgErr = imgErr;
    this.ivAddDevice = ivAddDevice;
    this.ivOfficialUserTag = ivOfficialUserTag;
    this.llNetError = llNetError;
    this.rcvBindDevice = rcvBindDevice;
    this.textTip = textTip;
    this.tvExpend = tvExpend;
    this.tvMyDevice = tvMyDevice;
  }

  /**
   * Stores the fragment and flags it dirty. The listener wiring happens in the next binding pass,
   * not during this call.
   */
  public abstract void setViewM(@Nullable HomeFragmentNew viewM);

  @Nullable
  public HomeFragmentNew getViewM() {
    return mViewM;
  }

  @NonNull
  public static LayoutBindDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindDeviceNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindDeviceNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bind_device_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bind_device_new, null, false, component);
  }

  public static LayoutBindDeviceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindDeviceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_bind_device_new; a view of another layout does
    // not yield this type.
    return (LayoutBindDeviceNewBinding)bind(component, view, R.layout.layout_bind_device_new);
  }
}
