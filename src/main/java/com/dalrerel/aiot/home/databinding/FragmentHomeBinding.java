/*
 * Holds typed references to views of the fragment_home layout, the binding of its included device
 * layout, and one bindable HomeFragment variable. The static inflate and bind methods create an
 * instance from a layout inflater or from an already inflated view. Each of them ends in
 * ViewDataBinding with R.layout.fragment_home, and the overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setViewM, and getViewM returns mViewM,
 * which is null until it is set.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.home.HomeFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerView;

  @NonNull
  public final FrameLayout flAddTip;

  @NonNull
  public final ConstraintLayout flBannerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColorBg;

  /**
   * A binding for the included layout, not a plain view, so the views inside that include are
   * reached through this object.
   */
  @NonNull
  public final LayoutBindDeviceBinding layoutBindDevice;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View layoutNetError;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout myTitle;

  @NonNull
  public final NestedScrollView nsMainContainer;

  @NonNull
  public final ByRecyclerView rcvMyChief;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmptyDevice;

  @NonNull
  public final RelativeLayout rlMyChief;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDateRemain;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvGoStart;

  @NonNull
  public final TextView tvMyChief;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  @Nullable
  protected HomeFragment mViewM;

  /**
   * Receives views that were already located and only stores them. _localFieldCount tells the base
   * class how many observed bindings it must track, and _root is the layout's root view. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * wire the wrong views to the fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerView, FrameLayout flAddTip, ConstraintLayout flBannerView, ImageView ivClose,
      ImageView ivColorBg, LayoutBindDeviceBinding layoutBindDevice, View layoutNetError,
      LinearLayout llHead, LinearLayout llLocation, MagicIndicator magicIndicator,
      RelativeLayout myTitle, NestedScrollView nsMainContainer, ByRecyclerView rcvMyChief,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RelativeLayout rlEmptyDevice,
      RelativeLayout rlMyChief, RelativeLayout rlRoot, TextView tvCityName, TextView tvDateRemain,
      TextView tvEmptyTip, TextView tvGoStart, TextView tvMyChief, TextView tvTemp,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.flAddTip = flAddTip;
    this.flBannerView = flBannerView;
    this.ivClose = ivClose;
    this.ivColorBg = ivColorBg;
    this.layoutBindDevice = layoutBindDevice;
    this.layoutNetError = layoutNetError;
    this.llHead = llHead;
    this.llLocation = llLocation;
    this.magicIndicator = magicIndicator;
    this.myTitle = myTitle;
    this.nsMainContainer = nsMainContainer;
    this.rcvMyChief = rcvMyChief;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlEmptyDevice = rlEmptyDevice;
    this.rlMyChief = rlMyChief;
    this.rlRoot = rlRoot;
    this.tvCityName = tvCityName;
    this.tvDateRemain = tvDateRemain;
    this.tvEmptyTip = tvEmptyTip;
    this.tvGoStart = tvGoStart;
    this.tvMyChief = tvMyChief;
    this.tvTemp = tvTemp;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract so the concrete binding decides how a new value marks the bindings for refresh. The
   * annotation allows null.
   */
  public abstract void setViewM(@Nullable HomeFragment viewM);

  /**
   * Returns the stored value as it is, with no rebinding. It is null before the first setViewM.
   */
  @Nullable
  public HomeFragment getViewM() {
    return mViewM;
  }

  /**
   * Inflates fragment_home with the default binding component. When attachToRoot is false, the
   * parent only supplies layout parameters and the new root is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, and the type parameter
    // fixes the return type without a cast.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home and uses the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for this layout id. The cast holds only when
    // the view really came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
