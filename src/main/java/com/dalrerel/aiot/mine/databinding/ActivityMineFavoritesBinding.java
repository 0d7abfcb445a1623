/*
 * Declares the abstract binding for the activity_mine_favorites layout. It exposes final
 * references to a FlexboxLayout, a FrameLayout, a TabLayout and a CustomEnhanceTitleBar. The
 * static inflate overloads end in inflateInternal and the bind overloads end in
 * ViewDataBinding.bind with R.layout.activity_mine_favorites, and the library returns the concrete
 * subclass that supplies these views.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityMineFavoritesBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flSearch;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar;

  /**
   * The subclass passes the looked-up views in this parameter order. _localFieldCount counts
   * observable fields to watch, and here it is 0.
   */
  protected ActivityMineFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout flSearch,
      android.widget.FrameLayout frameLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.android.baseconfig.common.views.CustomEnhanceTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default DataBindingComponent. attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the generic result its ActivityMineFavoritesBinding type.
    return ViewDataBinding.<ActivityMineFavoritesBinding>inflateInternal(inflater, R.layout.activity_mine_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMineFavoritesBinding>inflateInternal(inflater, R.layout.activity_mine_favorites, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_mine_favorites instead of inflating again.
   */
  public static ActivityMineFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving R.layout.activity_mine_favorites to a subclass of
    // this type.
    return (ActivityMineFavoritesBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_favorites);
  }
}
