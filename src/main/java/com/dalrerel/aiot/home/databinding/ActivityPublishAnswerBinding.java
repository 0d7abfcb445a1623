/*
 * Declares the abstract binding for the activity_publish_answer layout. It exposes an edit field,
 * a photo list, a title bar, a question text and the nested binding of an included top layout. The
 * constructor stores the views and registers the included binding as a child, so later rebinds of
 * this binding also reach it. The static inflate and bind methods pass
 * R.layout.activity_publish_answer to ViewDataBinding, which builds the concrete subclass.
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

public abstract class ActivityPublishAnswerBinding extends ViewDataBinding {

  /**
   * All fields are set once by the constructor and stay the same for the binding's life.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etContent;
  /**
   * Holds the binding of the included include_layout_ask_everyone_top layout instead of a plain
   * view, so its own fields are reached through it.
   */
  @NonNull
  public final com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBinding llPublishAnswerTop;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvAnswerPhoto;
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvQuestion;

  /**
   * The subclass passes the included binding in the second position, and the constructor registers
   * it right after storing it.
   */
  protected ActivityPublishAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText etContent,
      com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBinding llPublishAnswerTop,
      androidx.recyclerview.widget.RecyclerView rcvAnswerPhoto,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar,
      android.widget.TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llPublishAnswerTop = llPublishAnswerTop;
    // Links the included binding to this one. The subclass then invalidates it, checks it for
    // pending work and rebinds it as part of this binding's own passes.
    setContainedBinding(this.llPublishAnswerTop);
    this.rcvAnswerPhoto = rcvAnswerPhoto;
    this.toolbar = toolbar;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant below, both passing this layout's id
   * to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAnswerBinding>inflateInternal(inflater, R.layout.activity_publish_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the new view.
    return ViewDataBinding.<ActivityPublishAnswerBinding>inflateInternal(inflater, R.layout.activity_publish_answer, null, false, component);
  }

  /**
   * Wraps an existing view of activity_publish_answer with the default component.
   */
  public static ActivityPublishAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, which is valid only for this layout.
    return (ActivityPublishAnswerBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish_answer);
  }
}
