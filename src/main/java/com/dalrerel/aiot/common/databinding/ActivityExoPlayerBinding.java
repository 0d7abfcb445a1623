/*
 * Gives typed access to the activity_exo_player layout: an ImageView and an ExoPlayer PlayerView
 * in final fields. The static inflate and bind methods create or attach an instance. The overloads
 * that take no component pass DataBindingUtil's default component on to the overloads marked
 * @Deprecated. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_exo_player.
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

public abstract class ActivityExoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  /**
   * Takes the views already found by the subclass, in the parameter order declared here. That
   * order is not the order of the layout's slots.
   */
  protected ActivityExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.google.android.exoplayer2.ui.PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the tree is added to root.
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, null, false, component);
  }

  public static ActivityExoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_exo_player for the cast to this type to hold.
    return (ActivityExoPlayerBinding)ViewDataBinding.bind(component, view, R.layout.activity_exo_player);
  }
}
