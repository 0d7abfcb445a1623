/*
 * Holds the views of layout item_nfc_record, two TextViews and a plain View, as final fields set
 * once by the subclass constructor. Callers get an instance by inflating the layout with one of
 * the inflate overloads or by binding an already inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNfcRecordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvRecordData;
  @NonNull
  public final android.widget.TextView tvRecordType;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vwLine;

  protected ItemNfcRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRecordData,
      android.widget.TextView tvRecordType,
      android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecordData = tvRecordData;
    this.tvRecordType = tvRecordType;
    this.vwLine = vwLine;
  }

  @NonNull
  public static ItemNfcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNfcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_nfc_record under root, attaches it only when attachToRoot is true,
    // and returns the binding the library associates with that layout.
    return ViewDataBinding.<ItemNfcRecordBinding>inflateInternal(inflater, R.layout.item_nfc_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNfcRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNfcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflater creates no LayoutParams from the root's own layout_
    // attributes, so the caller's container supplies them when it adds the view.
    return ViewDataBinding.<ItemNfcRecordBinding>inflateInternal(inflater, R.layout.item_nfc_record, null, false, component);
  }

  public static ItemNfcRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNfcRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id back to this type.
    return (ItemNfcRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_nfc_record);
  }
}
