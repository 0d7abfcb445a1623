/*
 * Binds the splash fragment layout R.layout.fragment_splash to typed fields for its start button,
 * page image and skip text. The inflate overloads without a component fill in DataBindingUtil's
 * default component. They then forward to an overload that hands the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated in the
 * same way. A concrete subclass looks the three views up in the layout and passes them to the
 * protected constructor, so the fields are set once and never change.
 */
package com.dalrerel.aiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnStart;
  @NonNull
  public final android.widget.ImageView ivPage;
  @NonNull
  public final android.widget.TextView tvSkip;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is the number of
   * observed fields, handed straight to ViewDataBinding.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnStart,
      android.widget.ImageView ivPage,
      android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivPage = ivPage;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps this overload equal to calling the component form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the new
    // root view is added to root.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_splash layout, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }
}
