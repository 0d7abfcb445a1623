/*
 * Gives typed access to the item_classification layout's name text view and delete image view,
 * with no data variables. Instances come from the static inflate methods for new views or from
 * bind for views already inflated from that layout; overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemClassificationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivDeleteClassification;
  @NonNull
  public final android.widget.TextView tvClassificationName;

  /**
   * The subclass supplies both views after finding them in the inflated tree;
   * ItemClassificationBindingImpl passes zero for _localFieldCount.
   */
  protected ItemClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDeleteClassification,
      android.widget.TextView tvClassificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteClassification = ivDeleteClassification;
    this.tvClassificationName = tvClassificationName;
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ItemClassificationBinding>inflateInternal(inflater, R.layout.item_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<ItemClassificationBinding>inflateInternal(inflater, R.layout.item_classification, null, false, component);
  }

  public static ItemClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated earlier from item_classification.
    return (ItemClassificationBinding)ViewDataBinding.bind(component, view, R.layout.item_classification);
  }
}
