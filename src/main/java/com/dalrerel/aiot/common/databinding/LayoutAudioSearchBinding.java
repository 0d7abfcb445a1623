/*
 * Abstract binding for the audio search layout. It exposes two image views and two text views for
 * callers to drive directly and has no bindable variables. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind with layout_audio_search. The forms without a
 * component fill in the default binding component, and the deprecated forms accept any component
 * object. The subclass supplies the views through the protected constructor.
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

public abstract class LayoutAudioSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAction;
  @NonNull
  public final android.widget.ImageView ivEmpty;
  @NonNull
  public final android.widget.TextView tvResult;
  @NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * Each view reference is final and assigned once here. The subclass passes them in the order of
   * this parameter list, not in the order of their slots in the bindings array.
   */
  protected LayoutAudioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAction,
      android.widget.ImageView ivEmpty,
      android.widget.TextView tvResult,
      android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivEmpty = ivEmpty;
    this.tvResult = tvResult;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static LayoutAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only borrows the
    // parent's layout parameters.
    return ViewDataBinding.<LayoutAudioSearchBinding>inflateInternal(inflater, R.layout.layout_audio_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout parameters.
    return ViewDataBinding.<LayoutAudioSearchBinding>inflateInternal(inflater, R.layout.layout_audio_search, null, false, component);
  }

  public static LayoutAudioSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_audio_search; the cast narrows the library's
    // general binding type.
    return (LayoutAudioSearchBinding)ViewDataBinding.bind(component, view, R.layout.layout_audio_search);
  }
}
