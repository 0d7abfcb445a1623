/*
 * Gives typed access to the activity_nfc_web layout through seven final view fields. These include
 * a RelativeLayout toolbar area with an image and a text view, a WebView, and a FrameLayout. The
 * static inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads marked @Deprecated. Those reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_nfc_web, so each returned instance is tied to that
 * layout.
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

public abstract class ActivityNfcWebBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivLeft1;
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.widget.RelativeLayout toolbars;
  @NonNull
  public final android.widget.TextView tvLeft1;
  @NonNull
  public final android.view.View viewRight1;
  @NonNull
  public final android.webkit.WebView webView;
  @NonNull
  public final android.widget.FrameLayout webView2Layout;

  /**
   * The seven views arrive already located, in alphabetical parameter order from ivLeft1 to
   * webView2Layout. The subclass has to pass them in exactly that order, or a view of a compatible
   * type could end up in the wrong field.
   */
  protected ActivityNfcWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeft1,
      android.widget.LinearLayout llRoot,
      android.widget.RelativeLayout toolbars,
      android.widget.TextView tvLeft1,
      android.view.View viewRight1,
      android.webkit.WebView webView,
      android.widget.FrameLayout webView2Layout) {
    // Registers the root and the observed-field count with ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft1 = ivLeft1;
    this.llRoot = llRoot;
    this.toolbars = toolbars;
    this.tvLeft1 = tvLeft1;
    this.viewRight1 = viewRight1;
    this.webView = webView;
    this.webView2Layout = webView2Layout;
  }

  @NonNull
  public static ActivityNfcWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout params only. Passing true also adds the
    // inflated tree to root.
    return ViewDataBinding.<ActivityNfcWebBinding>inflateInternal(inflater, R.layout.activity_nfc_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller gets a standalone tree with no parent layout
    // params.
    return ViewDataBinding.<ActivityNfcWebBinding>inflateInternal(inflater, R.layout.activity_nfc_web, null, false, component);
  }

  public static ActivityNfcWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_nfc_web inflation. The layout id decides which binding
    // is built, and the cast assumes it is this type.
    return (ActivityNfcWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_nfc_web);
  }
}
