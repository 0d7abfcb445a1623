/*
 * Gives typed, non-null access to the views of the activity_video_list layout: a ViewPager2, a top
 * LinearLayout and two ImageViews. Instances come from the static inflate methods, which inflate
 * the layout and return its binding, or from bind, which wraps a view already inflated from that
 * layout. The concrete subclass fills the fields from the view tree.
 */
package com.dalrerel.md_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrerel.md_video.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final ViewPager2 vpLiveList;

  /**
   * Only the subclass calls this, passing the views it found in the tree in parameter order. The
   * fields are final, so they stay tied to those views for the binding's lifetime.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPageBack, ImageView ivSearch, LinearLayout llTopContainer, ViewPager2 vpLiveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBack = ivPageBack;
    this.ivSearch = ivSearch;
    this.llTopContainer = llTopContainer;
    this.vpLiveList = vpLiveList;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_video_list.
   */
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
