/*
 * Binds the views of the layout_bind_device resource to typed public fields and holds a
 * HomeFragment variable that drives click handling. The static inflate overloads build the view
 * tree from the layout resource, and the bind overloads attach to a view that already exists.
 * Every path ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * default binding component is used when none is given. LayoutBindDeviceBindingImpl receives the
 * view references through the protected constructor and implements setViewM, which stores the
 * fragment in mViewM and schedules a rebind.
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
import com.dalrerel.aiot.home.ui.home.HomeFragment;

public abstract class LayoutBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivOfficalUserTag;

  @NonNull
  public final LinearLayout llBindDevice;

  @NonNull
  public final RecyclerView rcvBindDevice;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView tvTabTitle2;

  @NonNull
  public final TextView tvTabTitle3;

  @Bindable
  protected HomeFragment mViewM;

  /**
   * Each view argument is stored in the final field of the same role, so the subclass must pass
   * the views in exactly this order from its mapped bindings array.
   */
  protected LayoutBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDevice, ImageView ivOfficalUserTag, LinearLayout llBindDevice,
      RecyclerView rcvBindDevice, TextView tvMyDevice, TextView tvTabTitle1, TextView tvTabTitle2,
      TextView tvTabTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.ivOfficalUserTag = ivOfficalUserTag;
    this.llBindDevice = llBindDevice;
    this.rcvBindDevice = rcvBindDevice;
    this.tvMyDevice = tvMyDevice;
    this.tvTabTitle1 = tvTabTitle1;
    this.tvTabTitle2 = tvTabTitle2;
    this.tvTabTitle3 = tvTabTitle3;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind, so the click
   * listener changes on the next binding pass rather than at once.
   */
  public abstract void setViewM(@Nullable HomeFragment viewM);

  @Nullable
  public HomeFragment getViewM() {
    return mViewM;
  }

  @NonNull
  public static LayoutBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindDeviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindDeviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view,
    // following LayoutInflater's usual rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bind_device, root,
      attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root keeps no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bind_device, null, false, component);
  }

  public static LayoutBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from layout_bind_device; the cast holds
    // only for views of that layout.
    return (LayoutBindDeviceBinding)bind(component, view, R.layout.layout_bind_device);
  }
}
