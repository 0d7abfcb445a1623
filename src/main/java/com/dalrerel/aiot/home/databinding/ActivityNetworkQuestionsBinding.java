/*
 * Declares the abstract binding for the activity_network_questions layout. It exposes a
 * RecyclerView and a CustomEnhanceTitleBar as final fields and declares no bindable variables. The
 * static inflate and bind methods all pass R.layout.activity_network_questions to ViewDataBinding,
 * which returns the concrete subclass whose constructor fills the two fields.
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

public abstract class ActivityNetworkQuestionsBinding extends ViewDataBinding {

  /**
   * Both fields are set once in the constructor and never change afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestions;
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;

  /**
   * The subclass passes the list view first and the title bar second, matching this parameter
   * order.
   */
  protected ActivityNetworkQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvQuestions,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNetworkQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the parentless variant below, which hand the layout id
   * to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkQuestionsBinding>inflateInternal(inflater, R.layout.activity_network_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivityNetworkQuestionsBinding>inflateInternal(inflater, R.layout.activity_network_questions, null, false, component);
  }

  /**
   * Wraps an existing view from activity_network_questions with the default component.
   */
  public static ActivityNetworkQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type. This holds only for views of this layout.
    return (ActivityNetworkQuestionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_network_questions);
  }
}
