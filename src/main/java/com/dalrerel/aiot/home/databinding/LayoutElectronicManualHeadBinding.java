/*
 * Binds the views of the layout_electronic_manual_head resource, a search container and a device
 * text view, to typed fields with no bindable variables. The inflate overloads create the view
 * tree from the layout id, and the bind overloads attach to an existing view. The default binding
 * component is used when none is passed. LayoutElectronicManualHeadBindingImpl supplies both views
 * through the protected constructor.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class LayoutElectronicManualHeadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView tvDevice;

  /**
   * Views are assigned by position, so the subclass must pass the search container before the text
   * view.
   */
  protected LayoutElectronicManualHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSearch, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.tvDevice = tvDevice;
  }

  @NonNull
  public static LayoutElectronicManualHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutElectronicManualHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElectronicManualHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_electronic_manual_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutElectronicManualHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_electronic_manual_head, null, false, component);
  }

  public static LayoutElectronicManualHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElectronicManualHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_electronic_manual_head.
    return (LayoutElectronicManualHeadBinding)bind(component, view, R.layout.layout_electronic_manual_head);
  }
}
