/*
 * Typed handle for the dialog_video_light layout, exposing its RecyclerView as rvPotins. The
 * inflate overloads create the view tree and the binding together, while bind wraps a tree that
 * already exists. Every path hands the layout id to ViewDataBinding, and the concrete subclass
 * finds the views. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class DialogVideoLightBinding extends ViewDataBinding {

  /**
   * Declared non-null: the subclass fills it from the view with id rv_potins, so the layout must
   * keep that id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPotins;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed through
   * unchanged.
   */
  protected DialogVideoLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPotins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPotins = rvPotins;
  }

  @NonNull
  public static DialogVideoLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a parent itself.
    return ViewDataBinding.<DialogVideoLightBinding>inflateInternal(inflater, R.layout.dialog_video_light, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so getRoot() has default layout parameters until
    // a container adopts it.
    return ViewDataBinding.<DialogVideoLightBinding>inflateInternal(inflater, R.layout.dialog_video_light, null, false, component);
  }

  public static DialogVideoLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from dialog_video_light.
    return (DialogVideoLightBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_light);
  }
}
