/*
 * Gives typed, non-null handles to ten views of the activity_advice_feedback_detail layout: one
 * CustomTitleBar, six text views, two RecyclerViews and one FrameLayout. Callers normally get an
 * instance from the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The Impl
 * subclass then fills every field once in the constructor. Because the fields are final, a binding
 * stays tied to one view tree for its whole life.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityAdviceFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedbackReplay;

  @NonNull
  public final RecyclerView rcvFeedbackPhotoVideo;

  @NonNull
  public final RecyclerView rcvReplyPhotoVideo;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvDeviceMsg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackReplayContent;

  @NonNull
  public final TextView tvFeedbackReplayName;

  @NonNull
  public final TextView tvFeedbackType;

  /**
   * Stores each view in its matching field without any null check. _localFieldCount goes to the
   * superclass as the number of observable local fields it must track; the Impl passes 0.
   */
  protected ActivityAdviceFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedbackReplay, RecyclerView rcvFeedbackPhotoVideo,
      RecyclerView rcvReplyPhotoVideo, CustomTitleBar toolbar, TextView tvDeviceMsg,
      TextView tvDeviceName, TextView tvFeedbackContent, TextView tvFeedbackReplayContent,
      TextView tvFeedbackReplayName, TextView tvFeedbackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedbackReplay = flFeedbackReplay;
    this.rcvFeedbackPhotoVideo = rcvFeedbackPhotoVideo;
    this.rcvReplyPhotoVideo = rcvReplyPhotoVideo;
    this.toolbar = toolbar;
    this.tvDeviceMsg = tvDeviceMsg;
    this.tvDeviceName = tvDeviceName;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackReplayContent = tvFeedbackReplayContent;
    this.tvFeedbackReplayName = tvFeedbackReplayName;
    this.tvFeedbackType = tvFeedbackType;
  }

  @NonNull
  public static ActivityAdviceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
   * root only lends layout params and the returned root has no parent. The deprecated form takes
   * the component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_advice_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form. That form inflates with a
    // null parent and no attach, so the tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_advice_feedback_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  @NonNull
  public static ActivityAdviceFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so view is expected to come from the
    // activity_advice_feedback_detail layout.
    return (ActivityAdviceFeedbackDetailBinding)bind(component, view, R.layout.activity_advice_feedback_detail);
  }
}
