/*
 * Gives typed data-binding access to the fragment_mine_answered layout, holding its RecyclerView
 * and SmartRefreshLayout. The inflate overloads build the view tree from the layout, while bind
 * attaches to a tree that already exists. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which do the actual work through ViewDataBinding.
 * The subclass constructor sets both fields and they stay fixed.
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

public abstract class FragmentMineAnsweredBinding extends ViewDataBinding {

  /**
   * Set from slot 2 of the mapped array for the rv_mine_answer id; the base class only stores it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMineAnswer;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the two views it is handed in the order given. The subclass is responsible for passing
   * them in matching positions.
   */
  protected FragmentMineAnsweredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMineAnswer,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMineAnswer = rvMineAnswer;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMineAnsweredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAnsweredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineAnsweredBinding>inflateInternal(inflater, R.layout.fragment_mine_answered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAnsweredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAnsweredBinding>inflateInternal(inflater, R.layout.fragment_mine_answered, null, false, component);
  }

  /**
   * Supplies the default component, then follows the deprecated overload, which casts the result
   * of ViewDataBinding.bind to this type.
   */
  public static FragmentMineAnsweredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAnsweredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineAnsweredBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_answered);
  }
}
