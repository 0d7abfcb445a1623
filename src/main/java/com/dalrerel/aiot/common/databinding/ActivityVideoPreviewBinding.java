/*
 * Gives typed, final references to ten views of the activity_video_preview layout, among them a
 * PLVideoView, a SeekBar, a ProgressBar and two TextViews. It also offers static factories that
 * inflate that layout or attach to a root view already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, keyed by
 * R.layout.activity_video_preview, so the library supplies the concrete subclass that fills the
 * fields. Overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pili.pldroid.player.widget.PLVideoView;
import com.dalrerel.aiot.common.R;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final PLVideoView plVideoView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  /**
   * Assigns the ten views in parameter order. Several share a type (two FrameLayouts, two
   * ImageViews and two TextViews), so a subclass that swapped them would still compile but bind
   * the wrong views.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout flPlay, ImageView ivBack, ImageView ivPlay,
      LinearLayout llTopContainer, PLVideoView plVideoView, ProgressBar progress,
      SeekBar seekBar, TextView tvCurrent, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flPlay = flPlay;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llTopContainer = llTopContainer;
    this.plVideoView = plVideoView;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the result of inflateInternal as this binding type.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_preview tree, since that layout id picks the
    // binding that is cast here.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
