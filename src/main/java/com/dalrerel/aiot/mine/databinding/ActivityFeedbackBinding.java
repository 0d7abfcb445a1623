/*
 * Gives typed access to the views of the activity_feedback layout and holds one bindable variable,
 * viewM, of type FeedbackActivity. The static methods inflate or bind a tree from
 * activity_feedback, using DataBindingUtil's default component unless one is given. The subclass
 * sets the view fields in the constructor and implements setViewM. A binding pass then reads viewM
 * to wire up click handling. getViewM returns the last value set, or null before any call.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText feedback;
  @NonNull
  public final android.widget.ImageView ivRightArrow;
  /**
   * The root LinearLayout of the layout, reachable through this field as well as through getRoot.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPhoto;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvSelectQuestion;

  /**
   * Kept protected so that writes go through the subclass's setViewM, which also marks the binding
   * dirty. A plain field write would skip the rebind.
   */
  @Bindable
  protected com.dalrerel.aiot.mine.ui.feedback.FeedbackActivity mViewM;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      com.android.baseconfig.common.views.ClearEditText feedback,
      android.widget.ImageView ivRightArrow,
      android.widget.LinearLayout llRoot,
      androidx.recyclerview.widget.RecyclerView rcvPhoto,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvCount,
      android.widget.TextView tvSelectQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.feedback = feedback;
    this.ivRightArrow = ivRightArrow;
    this.llRoot = llRoot;
    this.rcvPhoto = rcvPhoto;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSelectQuestion = tvSelectQuestion;
  }

  /**
   * Implementations must store the value, flag it dirty and request a pass; a plain field write
   * would not update the views.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.feedback.FeedbackActivity viewM);

  @Nullable
  public com.dalrerel.aiot.mine.ui.feedback.FeedbackActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps an already inflated activity_feedback tree. viewM stays null until setViewM is called.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
