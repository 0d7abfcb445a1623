/*
 * Abstract binding for fragment_mine, a screen built from six included sub-layouts, each exposed
 * as its own binding, plus the root LinearLayout. The constructor registers each included binding
 * as contained, linking it to this binding so its rebinds run through the parent. Static inflate
 * and bind methods delegate to ViewDataBinding, which returns the concrete binding for this
 * layout. The short overloads pass the default component; the deprecated ones take a component
 * explicitly.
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

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutHeadMineBinding layoutHeadMine;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutMineFunNewBinding layoutMineFunNew;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBinding layoutMoreService;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorBinding layoutRecipeCreator;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorListBinding layoutRecipeCreatorList;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutVipBinding layoutVip;
  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Parameters follow field-name order, not the order in which the includes appear in the layout.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.mine.databinding.LayoutHeadMineBinding layoutHeadMine,
      com.dalrerel.aiot.mine.databinding.LayoutMineFunNewBinding layoutMineFunNew,
      com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBinding layoutMoreService,
      com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorBinding layoutRecipeCreator,
      com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorListBinding layoutRecipeCreatorList,
      com.dalrerel.aiot.mine.databinding.LayoutVipBinding layoutVip,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeadMine = layoutHeadMine;
    // setContainedBinding records this binding as the child's container, so the child's rebind
    // requests are routed through this parent.
    setContainedBinding(this.layoutHeadMine);
    this.layoutMineFunNew = layoutMineFunNew;
    setContainedBinding(this.layoutMineFunNew);
    this.layoutMoreService = layoutMoreService;
    setContainedBinding(this.layoutMoreService);
    this.layoutRecipeCreator = layoutRecipeCreator;
    setContainedBinding(this.layoutRecipeCreator);
    this.layoutRecipeCreatorList = layoutRecipeCreatorList;
    setContainedBinding(this.layoutRecipeCreatorList);
    this.layoutVip = layoutVip;
    setContainedBinding(this.layoutVip);
    // llRoot is a plain view, so it is stored without registration.
    this.llRoot = llRoot;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and its includes; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ parameters are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind to this layout's type.
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
