/*
 * Holds the two views of the activity_tag_name_edit layout, an EditText and a
 * CustomEnhanceTitleBar, in final fields so callers reach them without id lookups. Callers obtain
 * it through the static inflate or bind methods, and each delegates to ViewDataBinding with
 * R.layout.activity_tag_name_edit. The concrete subclass that ViewDataBinding creates sets the
 * fields via the protected constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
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

public abstract class ActivityTagNameEditBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etTagName;
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;

  protected ActivityTagNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etTagName,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTagName = etTagName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTagNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagNameEditBinding>inflateInternal(inflater, R.layout.activity_tag_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated top view gets no layout params from one and is left for
    // the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagNameEditBinding>inflateInternal(inflater, R.layout.activity_tag_name_edit, null, false, component);
  }

  public static ActivityTagNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on view being the top of an activity_tag_name_edit tree, since that is the
    // layout id handed to ViewDataBinding.
    return (ActivityTagNameEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_tag_name_edit);
  }
}
