/*
 * Gives typed access to the two views of the fragment_cooking_record_list layout, a RecyclerView
 * and its SmartRefreshLayout wrapper. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When the caller
 * passes no component, DataBindingUtil's default is used. The concrete subclass supplies both
 * views through the protected constructor, and the fields are then read directly.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.mine.R;

public abstract class FragmentCookingRecordListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view array the subclass maps out of the
   * inflated layout.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable locals the subclass tracks; the subclass for this
   * layout passes 0.
   */
  protected FragmentCookingRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCookingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here, so this overload and the four-argument one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // yet added to it.
    return ViewDataBinding.<FragmentCookingRecordListBinding>inflateInternal(inflater, R.layout.fragment_cooking_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCookingRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<FragmentCookingRecordListBinding>inflateInternal(inflater, R.layout.fragment_cooking_record_list, null, false, component);
  }

  public static FragmentCookingRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookingRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentCookingRecordListBinding)bind(component, view, R.layout.fragment_cooking_record_list);
  }
}
