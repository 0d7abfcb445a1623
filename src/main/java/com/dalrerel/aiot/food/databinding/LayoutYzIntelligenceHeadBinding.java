/*
 * Exposes the four views of the layout_yz_intelligence_head layout as public final fields, with
 * static factories that inflate that layout or wrap a view already inflated from it. The fields
 * are a RecyclerView and three plain Views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_yz_intelligence_head, and both bind
 * overloads end in the library's bind, cast to this type. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

@SuppressWarnings("unchecked")
public abstract class LayoutYzIntelligenceHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * vwAnchor, vwAnchorBottom and vwTop are typed only as View, so just View methods are available
   * without a cast.
   */
  @NonNull
  public final View vwAnchor;

  @NonNull
  public final View vwAnchorBottom;

  @NonNull
  public final View vwTop;

  /**
   * Parameters are in alphabetical order of field name and are stored unchanged.
   * LayoutYzIntelligenceHeadBindingImpl passes its mapped slots in this order, so any reorder must
   * be mirrored there.
   */
  protected LayoutYzIntelligenceHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProducts, View vwAnchor, View vwAnchorBottom,
      View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.vwAnchor = vwAnchor;
    this.vwAnchorBottom = vwAnchorBottom;
    this.vwTop = vwTop;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static LayoutYzIntelligenceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYzIntelligenceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYzIntelligenceHeadBinding>inflateInternal(inflater, R.layout.layout_yz_intelligence_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYzIntelligenceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result comes back detached.
   */
  @NonNull
  @Deprecated
  public static LayoutYzIntelligenceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutYzIntelligenceHeadBinding>inflateInternal(inflater, R.layout.layout_yz_intelligence_head, null, false, component);
  }

  public static LayoutYzIntelligenceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the library unchanged, and the cast narrows its ViewDataBinding
   * result to this type.
   */
  @Deprecated
  public static LayoutYzIntelligenceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutYzIntelligenceHeadBinding)bind(component, view, R.layout.layout_yz_intelligence_head);
  }
}
