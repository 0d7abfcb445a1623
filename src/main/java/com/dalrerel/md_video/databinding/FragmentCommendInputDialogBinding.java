/*
 * Typed handle for fragment_commend_input_dialog; its binding exposes no child views, so callers
 * reach the content through getRoot(). The inflate overloads build the tree and the binding in one
 * step, and bind wraps a tree that already exists. All paths end in ViewDataBinding with this
 * layout id, and overloads without a component use DataBindingUtil's default one.
 */
package com.dalrerel.md_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.md_video.R;

public abstract class FragmentCommendInputDialogBinding extends ViewDataBinding {


  /**
   * There are no view fields to assign; only the component, the root and the watched-field count
   * go to ViewDataBinding.
   */
  protected FragmentCommendInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; it then only serves to build layout parameters
    // for the new root.
    return ViewDataBinding.<FragmentCommendInputDialogBinding>inflateInternal(inflater, R.layout.fragment_commend_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must attach getRoot() somewhere to show it.
    return ViewDataBinding.<FragmentCommendInputDialogBinding>inflateInternal(inflater, R.layout.fragment_commend_input_dialog, null, false, component);
  }

  public static FragmentCommendInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommendInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from fragment_commend_input_dialog.
    return (FragmentCommendInputDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_commend_input_dialog);
  }
}
