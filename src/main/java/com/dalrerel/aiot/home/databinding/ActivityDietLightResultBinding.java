/*
 * Declares the typed view fields for the diet light result layout and the static entry points that
 * produce a binding for it. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. That twin inflates
 * R.layout.activity_diet_light_result through inflateInternal, and bind works the same way for an
 * already inflated view. The fields are final and set once in the constructor, so a subclass must
 * pass every view at construction.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.home.R;

public abstract class ActivityDietLightResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLightStatus;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvLightShow;

  @NonNull
  public final TextView tvLoading;

  /**
   * Called by the concrete subclass with the views already located; parameters are alphabetical by
   * field name, and _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityDietLightResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLightStatus, LinearLayout llLoading, RelativeLayout rlRoot, RecyclerView rvFoods,
      TextView tvAck, TextView tvLightShow, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLightStatus = ivLightStatus;
    this.llLoading = llLoading;
    this.rlRoot = rlRoot;
    this.rvFoods = rvFoods;
    this.tvAck = tvAck;
    this.tvLightShow = tvLightShow;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static ActivityDietLightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false lets the parent's layout params apply to the root
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDietLightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDietLightResultBinding>inflateInternal(inflater, R.layout.activity_diet_light_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDietLightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDietLightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityDietLightResultBinding>inflateInternal(inflater, R.layout.activity_diet_light_result, null, false, component);
  }

  public static ActivityDietLightResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDietLightResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_diet_light_result layout; the base result is cast
    // to this type.
    return (ActivityDietLightResultBinding)bind(component, view, R.layout.activity_diet_light_result);
  }
}
