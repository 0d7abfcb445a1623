/*
 * Gives typed access to the four views of the activity_recipe_albums layout: a MagicIndicator, a
 * content RecyclerView, a SmartRefreshLayout and a title bar. Static inflate methods create the
 * layout and its binding together, and bind wraps a root that is already inflated. In both cases
 * the androidx data binding library builds the concrete subclass, which fills the public final
 * fields once through the protected constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class ActivityRecipeAlbumsBinding extends ViewDataBinding {

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Each view argument is stored in the field of the same name. Callers must pass the views in
   * this parameter order; a swapped pair of differently typed views would fail to compile, but a
   * later change to same-typed parameters would not.
   */
  protected ActivityRecipeAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the new root is added to root.
   */
  @NonNull
  public static ActivityRecipeAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recipe_albums and returns the binding the library builds for it,
    // cast to this type.
    return ViewDataBinding.<ActivityRecipeAlbumsBinding>inflateInternal(inflater, R.layout.activity_recipe_albums, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot() to a hierarchy itself,
    // and the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeAlbumsBinding>inflateInternal(inflater, R.layout.activity_recipe_albums, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if there is one. Otherwise, the view must
   * carry this layout's tag or the library throws.
   */
  public static ActivityRecipeAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different binding layout makes this cast throw ClassCastException.
    return (ActivityRecipeAlbumsBinding)ViewDataBinding.bind(component, view, R.layout.activity_recipe_albums);
  }
}
