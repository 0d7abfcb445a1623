/*
 * Gives typed access to the activity_community_web layout through one field, flContainer, a
 * FrameLayout set by the constructor and never changed. The static inflate overloads build the
 * view tree from that layout id, and the bind overloads attach to an existing one. Any overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which calls ViewDataBinding.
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

public abstract class ActivityCommunityWebBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContainer;

  protected ActivityCommunityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the field is final and marked non-null.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityCommunityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ActivityCommunityWebBinding>inflateInternal(inflater, R.layout.activity_community_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityCommunityWebBinding>inflateInternal(inflater, R.layout.activity_community_web, null, false, component);
  }

  public static ActivityCommunityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from this layout.
    return (ActivityCommunityWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_community_web);
  }
}
