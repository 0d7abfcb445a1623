/*
 * Typed view handles for the growth-chart fragment layout: a BabyLineChart and two TextViews. The
 * concrete subclass fills them once through the protected constructor. The static factories
 * inflate R.layout.fragment_grows_chart or bind to an existing root, using the default
 * DataBindingComponent unless one is given.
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

public abstract class FragmentGrowsChartBinding extends ViewDataBinding {

  /**
   * The three fields are final and assigned only in the constructor, so each keeps pointing at the
   * same view of one inflated layout.
   */
  @NonNull
  public final com.dalrerel.aiot.charting.BabyLineChart chart;
  @NonNull
  public final android.widget.TextView tvLineDetail;
  @NonNull
  public final android.widget.TextView tvShow;

  protected FragmentGrowsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.charting.BabyLineChart chart,
      android.widget.TextView tvLineDetail,
      android.widget.TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvLineDetail = tvLineDetail;
    this.tvShow = tvShow;
  }

  @NonNull
  public static FragmentGrowsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then there are no parent layout parameters, and attachToRoot has nothing
    // to attach to.
    return ViewDataBinding.<FragmentGrowsChartBinding>inflateInternal(inflater, R.layout.fragment_grows_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentGrowsChartBinding>inflateInternal(inflater, R.layout.fragment_grows_chart, null, false, component);
  }

  public static FragmentGrowsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_grows_chart; the lookup result is cast to this type.
    return (FragmentGrowsChartBinding)ViewDataBinding.bind(component, view, R.layout.fragment_grows_chart);
  }
}
