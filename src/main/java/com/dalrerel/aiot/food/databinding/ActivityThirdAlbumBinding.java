/*
 * Declares typed view references for the activity_third_album layout, a jump-arrow ImageView and a
 * ViewPager2, along with static factories that build a binding. Each inflate overload without a
 * component supplies DataBindingUtil's default and forwards. The overloads with a component call
 * inflateInternal with this layout's id, and bind wraps a view that is already inflated. The
 * fields are final and set once by the constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class ActivityThirdAlbumBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivJumpArrow;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Content;

  /**
   * Subclasses pass their observable-field count and the views found in the layout, in this
   * parameter order.
   */
  protected ActivityThirdAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivJumpArrow,
      androidx.viewpager2.widget.ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJumpArrow = ivJumpArrow;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivityThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the new
    // view.
    return ViewDataBinding.<ActivityThirdAlbumBinding>inflateInternal(inflater, R.layout.activity_third_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityThirdAlbumBinding>inflateInternal(inflater, R.layout.activity_third_album, null, false, component);
  }

  public static ActivityThirdAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that view is the root of activity_third_album.
    return (ActivityThirdAlbumBinding)ViewDataBinding.bind(component, view, R.layout.activity_third_album);
  }
}
