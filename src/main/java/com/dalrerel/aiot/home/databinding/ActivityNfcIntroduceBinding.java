/*
 * Declares the abstract binding for the activity_nfc_introduce layout, which exposes no view
 * fields and no variables. The static inflate and bind methods pass
 * R.layout.activity_nfc_introduce to ViewDataBinding and return the concrete subclass. The binding
 * mainly gives access to the root view.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ActivityNfcIntroduceBinding extends ViewDataBinding {


  /**
   * Only forwards to ViewDataBinding, because this layout has no views with ids to store.
   */
  protected ActivityNfcIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNfcIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant below, both passing this layout's id
   * to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityNfcIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcIntroduceBinding>inflateInternal(inflater, R.layout.activity_nfc_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ActivityNfcIntroduceBinding>inflateInternal(inflater, R.layout.activity_nfc_introduce, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_nfc_introduce.
   */
  public static ActivityNfcIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this type, which is valid only for views of this
    // layout.
    return (ActivityNfcIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.activity_nfc_introduce);
  }
}
