/*
 * Exposes the views of fragment_favorites_adept: a filter container, the list, its refresh wrapper
 * and the tag selector text. It also holds one bindable variable, the FavoritesAdeptFragment.
 * Callers get an instance from inflate or bind, which both resolve the concrete subclass for this
 * layout id, and then pass the fragment to setViewM so the layout's click handling can reach it.
 * getViewM returns whatever was last set, or null before that.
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
import com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment;

public abstract class FragmentFavoritesAdeptBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the subclass's mapped view array.
   */
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The text view whose clicks the subclass routes to the bound fragment's click method.
   */
  @NonNull
  public final TextView tvSelectTag;

  @Bindable
  protected FavoritesAdeptFragment mViewM;

  protected FragmentFavoritesAdeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFilter, RecyclerView rvContent,
      SmartRefreshLayout smartRefreshLayout, TextView tvSelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectTag = tvSelectTag;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the view listener
   * changes only after that rebind runs.
   */
  public abstract void setViewM(@Nullable FavoritesAdeptFragment viewM);

  @Nullable
  public FavoritesAdeptFragment getViewM() {
    // Returns the stored reference without triggering a rebind; null until setViewM is first
    // called.
    return mViewM;
  }

  @NonNull
  public static FragmentFavoritesAdeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout id as the other overloads; only the component argument is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesAdeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesAdeptBinding>inflateInternal(inflater, R.layout.fragment_favorites_adept, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesAdeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesAdeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached without parent layout
    // params.
    return ViewDataBinding.<FragmentFavoritesAdeptBinding>inflateInternal(inflater, R.layout.fragment_favorites_adept, null, false, component);
  }

  public static FragmentFavoritesAdeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesAdeptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout rather than inflating one; tvSelectTag gets no
    // click listener until setViewM supplies a fragment.
    return (FragmentFavoritesAdeptBinding)bind(component, view, R.layout.fragment_favorites_adept);
  }
}
