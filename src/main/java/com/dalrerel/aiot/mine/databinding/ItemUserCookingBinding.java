/*
 * Holds the views of layout item_user_cooking, two TextViews and a plain View, as final fields set
 * once by the subclass constructor. Callers create an instance with an inflate overload, where
 * those without a component use DataBindingUtil.getDefaultComponent(), or attach one to an
 * existing root with bind.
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

public abstract class ItemUserCookingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.view.View vwLine;

  /**
   * Parameters come in field-name order, and the subclass maps its id slots onto them, so slot 1
   * becomes tvName here.
   */
  protected ItemUserCookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.view.View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vwLine = vwLine;
  }

  @NonNull
  public static ItemUserCookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_user_cooking under root, attaches it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemUserCookingBinding>inflateInternal(inflater, R.layout.item_user_cooking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemUserCookingBinding>inflateInternal(inflater, R.layout.item_user_cooking, null, false, component);
  }

  public static ItemUserCookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found on view for this layout id to this type.
    return (ItemUserCookingBinding)ViewDataBinding.bind(component, view, R.layout.item_user_cooking);
  }
}
