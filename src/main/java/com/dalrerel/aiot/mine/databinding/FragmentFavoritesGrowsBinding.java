/*
 * Exposes the views of fragment_favorites_grows: a filter container, the list, its refresh wrapper
 * and the tag selector text. It also holds one bindable variable, the FavoritesGrowsFragment.
 * inflate and bind both resolve the concrete subclass for this layout id. The caller then passes
 * the fragment through setViewM so the layout's click handling reaches it. getViewM returns the
 * last value set, null before the first call.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment;

public abstract class FragmentFavoritesGrowsBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once from the array of views the subclass maps out of the
   * layout.
   */
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The text view whose click the subclass forwards to the bound fragment's click method.
   */
  @NonNull
  public final TextView tvSelectTag;

  @Bindable
  protected FavoritesGrowsFragment mViewM;

  protected FragmentFavoritesGrowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFilter, RecyclerView rvContent,
      SmartRefreshLayout smartRefreshLayout, TextView tvSelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectTag = tvSelectTag;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so tvSelectTag's
   * listener changes only once that rebind runs.
   */
  public abstract void setViewM(@Nullable FavoritesGrowsFragment viewM);

  @Nullable
  public FavoritesGrowsFragment getViewM() {
    // Plain read of the stored reference that triggers no rebind; null until setViewM is first
    // called.
    return mViewM;
  }

  @NonNull
  public static FragmentFavoritesGrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; the layout id and attach behaviour match the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesGrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesGrowsBinding>inflateInternal(inflater, R.layout.fragment_favorites_grows, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesGrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesGrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached without parent
    // layout params.
    return ViewDataBinding.<FragmentFavoritesGrowsBinding>inflateInternal(inflater, R.layout.fragment_favorites_grows, null, false, component);
  }

  public static FragmentFavoritesGrowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesGrowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout; tvSelectTag has no click listener until setViewM
    // supplies a fragment.
    return (FragmentFavoritesGrowsBinding)bind(component, view, R.layout.fragment_favorites_grows);
  }
}
