/*
 * Declares the abstract binding for the activity_publish_question layout. It exposes an edit
 * field, a title bar, a count text and the nested binding of an included top layout. The
 * constructor stores the views and registers the included binding as a child, so later rebinds of
 * this binding also reach it. The static inflate and bind methods pass
 * R.layout.activity_publish_question to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ActivityPublishQuestionBinding extends ViewDataBinding {

  /**
   * Each field is set once by the constructor and stays valid for the binding's life.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etContent;
  /**
   * Holds the binding of the included include_layout_ask_everyone_top layout, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBinding llAskAnswerDetailTop;
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The subclass passes the included binding second, and the constructor registers it right after
   * storing it.
   */
  protected ActivityPublishQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText etContent,
      com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBinding llAskAnswerDetailTop,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llAskAnswerDetailTop = llAskAnswerDetailTop;
    // Makes the included binding a child of this one. The subclass then invalidates and rebinds it
    // together with this binding.
    setContainedBinding(this.llAskAnswerDetailTop);
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, passing the layout id to
   * the library.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishQuestionBinding>inflateInternal(inflater, R.layout.activity_publish_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the new view.
    return ViewDataBinding.<ActivityPublishQuestionBinding>inflateInternal(inflater, R.layout.activity_publish_question, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static ActivityPublishQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from
    // activity_publish_question.
    return (ActivityPublishQuestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish_question);
  }
}
