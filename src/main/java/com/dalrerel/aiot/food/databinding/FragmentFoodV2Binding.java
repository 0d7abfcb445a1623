/*
 * Exposes the views of the fragment_food_v2 layout, among them a SmartRefreshLayout with a
 * ClassicsHeader, a content RecyclerView, a search row with a MarqueeTextView, and a
 * MagicIndicator beside a CheckBox. Inflate overloads resolve to inflateInternal with
 * R.layout.fragment_food_v2, and bind overloads resolve to the base bind with that same layout id.
 * The binding found for that layout passes every view to the constructor. The fields are final, so
 * each binding keeps the same view references for its lifetime.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.ui.view.MarqueeTextView;
import com.dalrerel.aiot.food.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract type handed to callers; FragmentFoodV2BindingImpl picks the views out of the inflated
 * tree.
 */
public abstract class FragmentFoodV2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMineDevices;

  @NonNull
  public final FrameLayout flCloseMineDevice;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFloatSelect;

  @NonNull
  public final LinearLayout llHoldingHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeTextView mtvHotWords;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores each view it is given; _localFieldCount goes to the base class, and the subclass passes
   * 0 because the layout has no observable fields.
   */
  protected FragmentFoodV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMineDevices, FrameLayout flCloseMineDevice, FrameLayout flLogo, ImageView ivLogo,
      ImageView ivSearch, LinearLayout llFloatSelect, LinearLayout llHoldingHead,
      MagicIndicator magicIndicator, MarqueeTextView mtvHotWords, ClassicsHeader refreshHead,
      RelativeLayout rlSearch, RecyclerView rvContents, SmartRefreshLayout smartRefreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMineDevices = cbMineDevices;
    this.flCloseMineDevice = flCloseMineDevice;
    this.flLogo = flLogo;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.llFloatSelect = llFloatSelect;
    this.llHoldingHead = llHoldingHead;
    this.magicIndicator = magicIndicator;
    this.mtvHotWords = mtvHotWords;
    this.refreshHead = refreshHead;
    this.rlSearch = rlSearch;
    this.rvContents = rvContents;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentFoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true;
    // otherwise the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentFoodV2Binding>inflateInternal(inflater, R.layout.fragment_food_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component choice as the overload that takes a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentFoodV2Binding>inflateInternal(inflater, R.layout.fragment_food_v2, null, false, component);
  }

  public static FragmentFoodV2Binding bind(@NonNull View view) {
    // Uses the default component so binding an existing view matches inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for fragment_food_v2, so
    // the view is expected to be the root of that layout.
    return (FragmentFoodV2Binding)bind(component, view, R.layout.fragment_food_v2);
  }
}
