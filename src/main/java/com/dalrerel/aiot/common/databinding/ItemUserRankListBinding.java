/*
 * Abstract binding type for the user rank list item layout. It exposes the avatar image view and
 * holds the rank entry bound to the row, whose setter the generated subclass implements so it can
 * mark the row dirty and rebind. The static inflate and bind overloads are the entry points. The
 * short forms pass the default binding component to the longer deprecated forms, which ask the
 * library to inflate or bind item_user_rank_list and return the matching binding.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ItemUserRankListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAva;

  @Bindable
  protected com.dalrerel.aiot.common.entity.UserRankListBean mItemInfo;

  protected ItemUserRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAva = ivAva;
  }

  public abstract void setItemInfo(@Nullable com.dalrerel.aiot.common.entity.UserRankListBean itemInfo);

  @Nullable
  public com.dalrerel.aiot.common.entity.UserRankListBean getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static ItemUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemUserRankListBinding>inflateInternal(inflater, R.layout.item_user_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemUserRankListBinding>inflateInternal(inflater, R.layout.item_user_rank_list, null, false, component);
  }

  public static ItemUserRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the given layout id, and the cast narrows its general
    // result to this type.
    return (ItemUserRankListBinding)ViewDataBinding.bind(component, view, R.layout.item_user_rank_list);
  }
}
