/*
 * Holds typed references to views of the fragment_home_new layout, two included layouts exposed as
 * their own bindings, and one bindable HomeFragmentNew variable. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.fragment_home_new, and the short forms pass
 * DataBindingUtil's default component. A subclass supplies setViewM, while getViewM returns
 * whatever mViewM holds, which is null until it is set.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.home.HomeFragmentNew;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerView;

  @NonNull
  public final ConstraintLayout flBannerView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivColorBg;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * A binding for an included layout, so that layout's views are reached through this object and
   * not as fields here.
   */
  @NonNull
  public final LayoutBindDeviceNewBinding layoutBindDeviceNew;

  /**
   * A second included layout, also exposed as its own binding, with its own views and variables.
   */
  @NonNull
  public final LayoutHomeUserHelpBinding layoutHomeUserHelp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout myTitle;

  @NonNull
  public final StickyNestedScrollView nsMainContainer;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFloatDevice;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadNum;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View methods.
   */
  @NonNull
  public final View vwStickDevice;

  @Bindable
  @Nullable
  protected HomeFragmentNew mViewM;

  /**
   * Only stores the views it is given. Many neighbouring parameters share a type, such as the five
   * ImageViews, so a swapped argument compiles but wires the wrong view to a field.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerView, ConstraintLayout flBannerView, FrameLayout flMsg, ImageView ivAddDevice,
      ImageView ivBannerBg, ImageView ivColorBg, ImageView ivTitleLeft, ImageView ivTitleRight,
      LayoutBindDeviceNewBinding layoutBindDeviceNew, LayoutHomeUserHelpBinding layoutHomeUserHelp,
      MagicIndicator magicIndicator, RelativeLayout myTitle, StickyNestedScrollView nsMainContainer,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RelativeLayout rlFloatDevice,
      RelativeLayout rlRoot, TextView tvDeviceTitle, TextView tvTitle, TextView tvUnreadNum,
      View vwStickDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.flBannerView = flBannerView;
    this.flMsg = flMsg;
    this.ivAddDevice = ivAddDevice;
    this.ivBannerBg = ivBannerBg;
    this.ivColorBg = ivColorBg;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.layoutBindDeviceNew = layoutBindDeviceNew;
    this.layoutHomeUserHelp = layoutHomeUserHelp;
    this.magicIndicator = magicIndicator;
    this.myTitle = myTitle;
    this.nsMainContainer = nsMainContainer;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlFloatDevice = rlFloatDevice;
    this.rlRoot = rlRoot;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvTitle = tvTitle;
    this.tvUnreadNum = tvUnreadNum;
    this.vwStickDevice = vwStickDevice;
  }

  /**
   * Abstract so the concrete binding decides how a new value triggers rebinding. The annotation
   * allows null.
   */
  public abstract void setViewM(@Nullable HomeFragmentNew viewM);

  @Nullable
  public HomeFragmentNew getViewM() {
    return mViewM;
  }

  /**
   * Inflates fragment_home_new with the default component. When attachToRoot is false, the parent
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, and the type parameter removes
    // the need for a cast.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root has no container layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_new and uses the default component.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast holds only for a view
    // inflated from fragment_home_new.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
