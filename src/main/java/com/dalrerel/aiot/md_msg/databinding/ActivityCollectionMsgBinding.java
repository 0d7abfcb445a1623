/*
 * Holds typed references to the views of the activity_collection_msg layout (a title bar, a
 * pull-to-refresh container and a RecyclerView) and supplies the static entry points that create
 * the binding. The inflate overloads build that layout either into a given parent or detached,
 * while bind wraps an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.dalrerel.aiot.md_msg.databinding;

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
import com.dalrerel.aiot.md_msg.R;

public abstract class ActivityCollectionMsgBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar classifyToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives the views already located by a subclass and stores them; the fields are final, so
   * they cannot be repointed later.
   */
  protected ActivityCollectionMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar classifyToolbar, RecyclerView rvContent, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityCollectionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<ActivityCollectionMsgBinding>inflateInternal(inflater, R.layout.activity_collection_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityCollectionMsgBinding>inflateInternal(inflater, R.layout.activity_collection_msg, null, false, component);
  }

  public static ActivityCollectionMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectionMsgBinding)bind(component, view, R.layout.activity_collection_msg);
  }
}
