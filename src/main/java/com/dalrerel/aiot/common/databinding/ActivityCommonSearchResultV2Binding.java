/*
 * Declares the typed binding for the activity_common_search_result_v2 layout, which holds twenty
 * views and no bindable variables. Each view is passed to the constructor once and kept in a
 * public final field. The static inflate overloads build the layout with or without a parent, and
 * the bind overloads wrap an already inflated view. Any overload without a component argument
 * supplies DataBindingUtil's default component before forwarding to ViewDataBinding with this
 * layout's id.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ActivityCommonSearchResultV2Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbFavorite;
  @NonNull
  public final android.widget.FrameLayout flSkeletons;
  @NonNull
  public final android.widget.ImageView ivDown;
  @NonNull
  public final android.widget.ImageView ivLeft;
  @NonNull
  public final android.widget.LinearLayout llSelectDevice;
  @NonNull
  public final android.widget.LinearLayout llTags;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nrvTags;
  @NonNull
  public final android.widget.RadioButton rbCheckHot;
  @NonNull
  public final android.widget.RadioButton rbCheckNew;
  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader refreshHead;
  @NonNull
  public final android.widget.RelativeLayout rlTips;
  @NonNull
  public final android.widget.RelativeLayout rlTopBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slToTop;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.widget.TextView tvAck;
  @NonNull
  public final android.widget.TextView tvDevice;
  @NonNull
  public final android.widget.TextView tvResultTips;
  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Parameters run in alphabetical order of field name, from cbFavorite to tvSearch, whatever the
   * views' positions in the layout; the subclass must pass its bindings entries in this same
   * order.
   */
  protected ActivityCommonSearchResultV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbFavorite,
      android.widget.FrameLayout flSkeletons,
      android.widget.ImageView ivDown,
      android.widget.ImageView ivLeft,
      android.widget.LinearLayout llSelectDevice,
      android.widget.LinearLayout llTags,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.recyclerview.widget.RecyclerView nrvTags,
      android.widget.RadioButton rbCheckHot,
      android.widget.RadioButton rbCheckNew,
      com.scwang.smart.refresh.header.ClassicsHeader refreshHead,
      android.widget.RelativeLayout rlTips,
      android.widget.RelativeLayout rlTopBar,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slToTop,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvAck,
      android.widget.TextView tvDevice,
      android.widget.TextView tvResultTips,
      android.widget.TextView tvSearch) {
    // The subclass passes zero for _localFieldCount, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.flSkeletons = flSkeletons;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.llSelectDevice = llSelectDevice;
    this.llTags = llTags;
    this.magicIndicator = magicIndicator;
    this.nrvTags = nrvTags;
    this.rbCheckHot = rbCheckHot;
    this.rbCheckNew = rbCheckNew;
    this.refreshHead = refreshHead;
    this.rlTips = rlTips;
    this.rlTopBar = rlTopBar;
    this.rvContent = rvContent;
    this.slToTop = slToTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAck = tvAck;
    this.tvDevice = tvDevice;
    this.tvResultTips = tvResultTips;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCommonSearchResultV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchResultV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivityCommonSearchResultV2Binding>inflateInternal(inflater, R.layout.activity_common_search_result_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSearchResultV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchResultV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, returning a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ActivityCommonSearchResultV2Binding>inflateInternal(inflater, R.layout.activity_common_search_result_v2, null, false, component);
  }

  public static ActivityCommonSearchResultV2Binding bind(@NonNull View view) {
    // Uses the default component so callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSearchResultV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with view, creating it if needed; the cast assumes an
    // activity_common_search_result_v2 view.
    return (ActivityCommonSearchResultV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_common_search_result_v2);
  }
}
