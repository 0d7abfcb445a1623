/*
 * Holds the four views of layout item_privacy_withdraw, three TextViews and a FrameLayout, as
 * final fields filled once by the subclass constructor. Instances come from the inflate overloads,
 * which fall back to DataBindingUtil.getDefaultComponent() when no component is given, or from
 * bind on a root inflated from the same layout.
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

public abstract class ItemPrivacyWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flLine;
  @NonNull
  public final android.widget.TextView tvPermissionDetail;
  @NonNull
  public final android.widget.TextView tvPermissionName;
  @NonNull
  public final android.widget.TextView tvPermissionStatus;

  /**
   * Parameters follow the alphabetical order of the field names, which is why the subclass passes
   * its slots out of numeric order.
   */
  protected ItemPrivacyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLine,
      android.widget.TextView tvPermissionDetail,
      android.widget.TextView tvPermissionName,
      android.widget.TextView tvPermissionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLine = flLine;
    this.tvPermissionDetail = tvPermissionDetail;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionStatus = tvPermissionStatus;
  }

  @NonNull
  public static ItemPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_privacy_withdraw, attaches it to root only when
    // attachToRoot is true, and returns the matching binding subclass.
    return ViewDataBinding.<ItemPrivacyWithdrawBinding>inflateInternal(inflater, R.layout.item_privacy_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout but never attaches it: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemPrivacyWithdrawBinding>inflateInternal(inflater, R.layout.item_privacy_withdraw, null, false, component);
  }

  public static ItemPrivacyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for this layout id on the given view, and the cast narrows its
    // general return type.
    return (ItemPrivacyWithdrawBinding)ViewDataBinding.bind(component, view, R.layout.item_privacy_withdraw);
  }
}
