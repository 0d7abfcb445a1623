/*
 * Gives typed access to eight views of the activity_favorites_tag layout: a title bar, an image, a
 * scroll view, an edit row, a text label and three FlexboxLayout tag containers. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding helpers. The subclass locates
 * the views and passes them to the constructor, which stores them in final fields. The binding has
 * no variables.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomEnhanceTitleBar;
import com.android.baseconfig.common.views.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityFavoritesTagBinding extends ViewDataBinding {
  /**
   * The three FlexboxLayout fields are distinct containers and are located by different ids.
   */
  @NonNull
  public final FlexboxLayout flFuzzyTagContainer;

  @NonNull
  public final FlexboxLayout flMineTagContainer;

  @NonNull
  public final FlexboxLayout flTagContainer;

  @NonNull
  public final LinearLayout llTagEdit;

  @NonNull
  public final NestedScrollView nsvTag;

  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final CustomEnhanceTitleBar toolbar;

  @NonNull
  public final TextView tvMineTags;

  /**
   * Only assigns the fields. Lookup and casting are done by the subclass before this constructor
   * is called.
   */
  protected ActivityFavoritesTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flFuzzyTagContainer, FlexboxLayout flMineTagContainer,
      FlexboxLayout flTagContainer, LinearLayout llTagEdit, NestedScrollView nsvTag,
      RoundImageView rivPic, CustomEnhanceTitleBar toolbar, TextView tvMineTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFuzzyTagContainer = flFuzzyTagContainer;
    this.flMineTagContainer = flMineTagContainer;
    this.flTagContainer = flTagContainer;
    this.llTagEdit = llTagEdit;
    this.nsvTag = nsvTag;
    this.rivPic = rivPic;
    this.toolbar = toolbar;
    this.tvMineTags = tvMineTags;
  }

  @NonNull
  public static ActivityFavoritesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFavoritesTagBinding>inflateInternal(inflater, R.layout.activity_favorites_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivityFavoritesTagBinding>inflateInternal(inflater, R.layout.activity_favorites_tag, null, false, component);
  }

  @NonNull
  public static ActivityFavoritesTagBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_favorites_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this view and layout id. The result is cast to this
    // class.
    return (ActivityFavoritesTagBinding) ViewDataBinding.bind(component, view, R.layout.activity_favorites_tag);
  }
}
