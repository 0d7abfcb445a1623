/*
 * Gives typed access to the activity_media_preview layout, whose single named view is a ViewPager
 * held in a final field. The static inflate and bind overloads that take no component supply
 * DataBindingUtil's default component to the overloads marked @Deprecated. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_media_preview.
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

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * Receives the pager that the subclass already found in the inflated tree, and keeps it for the
   * binding's lifetime.
   */
  protected ActivityMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root gives layout params but does not receive the
    // view.
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the tree is returned detached.
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, null, false, component);
  }

  public static ActivityMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_media_preview for the cast to succeed.
    return (ActivityMediaPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_media_preview);
  }
}
