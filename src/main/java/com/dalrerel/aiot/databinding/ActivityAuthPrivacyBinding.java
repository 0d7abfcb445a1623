/*
 * Gives typed access to seven views of the auth privacy layout, each held as a final non-null
 * field: two buttons, three text views, a web view and the RelativeLayout root. Callers get an
 * instance only through the static inflate overloads, which build the tree from
 * R.layout.activity_auth_privacy, or the bind overloads, which wrap a tree that already holds it.
 * Overloads that take no component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overload that accepts one. Every path therefore reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass looks up the views and hands
 * them in through the protected constructor.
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

public abstract class ActivityAuthPrivacyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnNextStep;
  /**
   * The layout's root is itself a field here, so callers reach the same view both as rlRoot and as
   * getRoot().
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.widget.TextView tvBottomTip;
  @NonNull
  public final android.widget.TextView tvPrivacyContent;
  @NonNull
  public final android.widget.TextView tvPrivacyText;
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. Several share a type
   * (three TextViews, two Buttons), so a swap would still compile but bind the wrong view to a
   * field.
   */
  protected ActivityAuthPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnNextStep,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView tvBottomTip,
      android.widget.TextView tvPrivacyContent,
      android.widget.TextView tvPrivacyText,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.rlRoot = rlRoot;
    this.tvBottomTip = tvBottomTip;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyText = tvPrivacyText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAuthPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthPrivacyBinding>inflateInternal(inflater, R.layout.activity_auth_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller attaches getRoot().
    return ViewDataBinding.<ActivityAuthPrivacyBinding>inflateInternal(inflater, R.layout.activity_auth_privacy, null, false, component);
  }

  public static ActivityAuthPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_auth_privacy.
    return (ActivityAuthPrivacyBinding)ViewDataBinding.bind(component, view, R.layout.activity_auth_privacy);
  }
}
