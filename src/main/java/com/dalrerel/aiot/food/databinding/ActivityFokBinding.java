/*
 * Gives typed access to four views of the activity_fok layout, a background image, a rounded
 * image, a title bar and a save text view, through public final fields. Static inflate and bind
 * overloads all resolve against that one layout resource: inflate builds a new tree, and bind
 * attaches to one that already exists. The overloads without a component argument forward the
 * default binding component.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView;
import com.dalrerel.aiot.food.R;

public abstract class ActivityFokBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView rivFok;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final ShapeTextView tvFokSave;

  /**
   * Fields are set in parameter order. A subclass therefore passes the background image, the
   * rounded image, the title bar and the save view in that sequence.
   */
  protected ActivityFokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RoundImageView rivFok, CustomTitleBar toolbar, ShapeTextView tvFokSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rivFok = rivFok;
    this.toolbar = toolbar;
    this.tvFokSave = tvFokSave;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, and root must then be non-null.
   */
  @NonNull
  public static ActivityFokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFokBinding>inflateInternal(inflater, R.layout.activity_fok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFokBinding>inflateInternal(inflater, R.layout.activity_fok, null, false, component);
  }

  public static ActivityFokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view using the activity_fok resource id, then casts it to this
   * type.
   */
  @Deprecated
  public static ActivityFokBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFokBinding)bind(component, view, R.layout.activity_fok);
  }
}
