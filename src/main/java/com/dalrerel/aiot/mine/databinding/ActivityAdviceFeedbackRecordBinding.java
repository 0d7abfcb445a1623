/*
 * Gives non-null handles to four views of activity_advice_feedback_record: a CustomTitleBar, a
 * SmartRefreshLayout with its ClassicsHeader, and a RecyclerView. All the static inflate and bind
 * factories resolve to that one layout id. The instance they return has final fields set once by
 * the constructor, so each binding stays tied to a single view tree.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityAdviceFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Copies the four views into their fields in argument order, with no null checks. The Impl
   * supplies them as bindings[3], [4], [2] and [1].
   */
  protected ActivityAdviceFeedbackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader refreshHead, RecyclerView rvRecords,
      SmartRefreshLayout smartRefreshLayout, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHead = refreshHead;
    this.rvRecords = rvRecords;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdviceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. When it is false, root may be
   * null; if it is given, it still supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_advice_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates with no parent
    // and leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_advice_feedback_record, null, false, component);
  }

  @NonNull
  public static ActivityAdviceFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic bind result, so view is expected to belong to
   * activity_advice_feedback_record for the returned type to match.
   */
  @Deprecated
  @NonNull
  public static ActivityAdviceFeedbackRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdviceFeedbackRecordBinding)bind(component, view, R.layout.activity_advice_feedback_record);
  }
}
