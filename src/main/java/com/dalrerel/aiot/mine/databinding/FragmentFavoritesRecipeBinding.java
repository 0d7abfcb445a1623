/*
 * Exposes the views of fragment_favorites_recipe: a RelativeLayout filter bar with three selector
 * texts for device, tag and time, plus the list and its refresh wrapper. It also holds one
 * bindable variable, the FavoritesRecipeFragment. inflate and bind both resolve the concrete
 * subclass registered for this layout id. The caller then supplies the fragment through setViewM,
 * and getViewM returns the last value set or null before that.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment;

public abstract class FragmentFavoritesRecipeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the array of views the subclass maps out of
   * the inflated layout.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The three selector texts are handed in separately, so the constructor's argument order,
   * device, tag, then time, must match the subclass's casts.
   */
  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSelectTag;

  @NonNull
  public final TextView tvSelectTime;

  @Bindable
  protected FavoritesRecipeFragment mViewM;

  /**
   * _localFieldCount is the number of observable locals the subclass tracks; the six views follow
   * in alphabetical field order.
   */
  protected FragmentFavoritesRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFilter, RecyclerView rvContent,
      SmartRefreshLayout smartRefreshLayout, TextView tvSelectDevice, TextView tvSelectTag,
      TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilter = rlFilter;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectTag = tvSelectTag;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Left to the subclass, which decides how storing the fragment marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewM(@Nullable FavoritesRecipeFragment viewM);

  @Nullable
  public FavoritesRecipeFragment getViewM() {
    // Plain read of the stored reference that triggers no rebind; null until setViewM is first
    // called.
    return mViewM;
  }

  @NonNull
  public static FragmentFavoritesRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; layout id and attach behaviour match the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // yet added to it.
    return ViewDataBinding.<FragmentFavoritesRecipeBinding>inflateInternal(inflater, R.layout.fragment_favorites_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached without parent layout
    // params.
    return ViewDataBinding.<FragmentFavoritesRecipeBinding>inflateInternal(inflater, R.layout.fragment_favorites_recipe, null, false, component);
  }

  public static FragmentFavoritesRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesRecipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view tree of this layout rather than inflating a new one.
    return (FragmentFavoritesRecipeBinding)bind(component, view, R.layout.fragment_favorites_recipe);
  }
}
