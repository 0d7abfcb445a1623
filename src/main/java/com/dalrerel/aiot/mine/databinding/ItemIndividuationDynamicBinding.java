/*
 * Holds the views of layout item_individuation_dynamic, a SlideButton and two TextViews, so
 * callers reach them as fields instead of looking them up by id. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, and bind attaches to a root already
 * inflated from that layout.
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

public abstract class ItemIndividuationDynamicBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.SlideButton sbCheck;
  @NonNull
  public final android.widget.TextView tvPermissionDetail;
  @NonNull
  public final android.widget.TextView tvPermissionName;

  /**
   * Called only by the concrete subclass, which supplies each view it has already found in the
   * tree. The fields are final, so they are set once here.
   */
  protected ItemIndividuationDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.SlideButton sbCheck,
      android.widget.TextView tvPermissionDetail,
      android.widget.TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbCheck = sbCheck;
    this.tvPermissionDetail = tvPermissionDetail;
    this.tvPermissionName = tvPermissionName;
  }

  @NonNull
  public static ItemIndividuationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividuationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_individuation_dynamic under root, attaches it only
    // when attachToRoot is true, and returns the binding registered for that layout.
    return ViewDataBinding.<ItemIndividuationDynamicBinding>inflateInternal(inflater, R.layout.item_individuation_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndividuationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividuationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false the row comes back detached, and the caller adds it to a parent.
    return ViewDataBinding.<ItemIndividuationDynamicBinding>inflateInternal(inflater, R.layout.item_individuation_dynamic, null, false, component);
  }

  public static ItemIndividuationDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndividuationDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for this layout id to this
    // type.
    return (ItemIndividuationDynamicBinding)ViewDataBinding.bind(component, view, R.layout.item_individuation_dynamic);
  }
}
