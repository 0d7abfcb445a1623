/*
 * Holds the views of activity_recommended_buy, namely a title bar, a SmartRefreshLayout and a
 * RecyclerView, together with the LinearLayout llRoot, and declares no layout variables. Its
 * static factories inflate that layout or bind to an existing tree through ViewDataBinding, always
 * with the same layout id. The four fields are final, set once in the protected constructor and
 * never reassigned.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityRecommendedBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvBuys;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Stores each view unchanged; a subclass must pass them in this parameter order.
   */
  protected ActivityRecommendedBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RecyclerView rvBuys,
      SmartRefreshLayout smartRefreshLayout, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvBuys = rvBuys;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecommendedBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendedBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendedBuyBinding>inflateInternal(inflater, R.layout.activity_recommended_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityRecommendedBuyBinding>inflateInternal(inflater, R.layout.activity_recommended_buy, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from activity_recommended_buy.
   */
  public static ActivityRecommendedBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendedBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecommendedBuyBinding)bind(component, view, R.layout.activity_recommended_buy);
  }
}
