/*
 * Typed handle for framgnet_video_comm, holding four of its views: the FrameLayouts flClose and
 * flInput, the RecyclerView rvCommLists and the TextView tvTitleCommNum. The inflate overloads
 * create the view tree and the binding together, and bind wraps a tree that already exists. Each
 * path hands the layout id to ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default one. The subclass decides which mapped view goes into each field.
 */
package com.dalrerel.md_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.md_video.R;

public abstract class FramgnetVideoCommBinding extends ViewDataBinding {

  /**
   * Each of the four fields is declared non-null, so the layout must keep fl_close, fl_input,
   * rv_comm_lists and tv_title_comm_num.
   */
  @NonNull
  public final android.widget.FrameLayout flClose;
  @NonNull
  public final android.widget.FrameLayout flInput;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommLists;
  @NonNull
  public final android.widget.TextView tvTitleCommNum;

  /**
   * Views arrive in field order here, which differs from their slot order in the mapped array; the
   * subclass reorders them.
   */
  protected FramgnetVideoCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flClose,
      android.widget.FrameLayout flInput,
      androidx.recyclerview.widget.RecyclerView rvCommLists,
      android.widget.TextView tvTitleCommNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.flInput = flInput;
    this.rvCommLists = rvCommLists;
    this.tvTitleCommNum = tvTitleCommNum;
  }

  @NonNull
  public static FramgnetVideoCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgnetVideoCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately, so root must then be
    // non-null.
    return ViewDataBinding.<FramgnetVideoCommBinding>inflateInternal(inflater, R.layout.framgnet_video_comm, root, attachToRoot, component);
  }

  @NonNull
  public static FramgnetVideoCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgnetVideoCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller places getRoot() in a container itself.
    return ViewDataBinding.<FramgnetVideoCommBinding>inflateInternal(inflater, R.layout.framgnet_video_comm, null, false, component);
  }

  public static FramgnetVideoCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgnetVideoCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from framgnet_video_comm.
    return (FramgnetVideoCommBinding)ViewDataBinding.bind(component, view, R.layout.framgnet_video_comm);
  }
}
