/*
 * Declares the typed view handles for the feed-record dialog layout and the static entry points
 * that create them. Each inflate overload passes either the default DataBindingComponent or the
 * given one to inflateInternal with R.layout.dialog_feed_record. bind attaches to a view already
 * inflated from that layout. The concrete subclass fills the three final fields in its constructor
 * from the mapped view tree.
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

public abstract class DialogFeedRecordBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so each field refers to the same view of the one
   * inflated layout for the life of this binding.
   */
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.indicator.UIndicator indicator;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpFeeds;

  protected DialogFeedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.common.ui.view.indicator.UIndicator indicator,
      android.widget.ImageView ivClose,
      androidx.viewpager.widget.ViewPager vpFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.vpFeeds = vpFeeds;
  }

  @NonNull
  public static DialogFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any component registered with
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root, but root, if non-null,
    // still supplies its layout parameters.
    return ViewDataBinding.<DialogFeedRecordBinding>inflateInternal(inflater, R.layout.dialog_feed_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogFeedRecordBinding>inflateInternal(inflater, R.layout.dialog_feed_record, null, false, component);
  }

  public static DialogFeedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_feed_record; the lookup result is cast to this type.
    return (DialogFeedRecordBinding)ViewDataBinding.bind(component, view, R.layout.dialog_feed_record);
  }
}
