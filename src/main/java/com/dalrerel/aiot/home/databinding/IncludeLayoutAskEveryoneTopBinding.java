/*
 * Holds typed references to the two views of the include_layout_ask_everyone_top layout, a
 * RoundImageView and a TextView, and offers static factories that build or attach such a holder.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. The inflate forms pass the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists.
 * IncludeLayoutAskEveryoneTopBindingImpl extends this type and supplies the two views.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class IncludeLayoutAskEveryoneTopBinding extends ViewDataBinding {

  /**
   * Final and non-null, so each field keeps pointing at the same view for the life of this binding
   * object.
   */
  @NonNull
  public final com.android.baseconfig.common.views.RoundImageView rivIcon;
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Protected, so only a subclass creates it. The subclass has already found the two views by id
   * and passes them in.
   */
  protected IncludeLayoutAskEveryoneTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.RoundImageView rivIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivIcon = rivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static IncludeLayoutAskEveryoneTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutAskEveryoneTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. With a null root and false, the
    // tree is returned detached.
    return ViewDataBinding.<IncludeLayoutAskEveryoneTopBinding>inflateInternal(inflater, R.layout.include_layout_ask_everyone_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutAskEveryoneTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutAskEveryoneTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and false, so the returned tree is never attached to any container.
    return ViewDataBinding.<IncludeLayoutAskEveryoneTopBinding>inflateInternal(inflater, R.layout.include_layout_ask_everyone_top, null, false, component);
  }

  public static IncludeLayoutAskEveryoneTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutAskEveryoneTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout, because the runtime picks the
    // binding class by the layout id passed here.
    return (IncludeLayoutAskEveryoneTopBinding)ViewDataBinding.bind(component, view, R.layout.include_layout_ask_everyone_top);
  }
}
