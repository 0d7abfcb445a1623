/*
 * Exposes the views of the activity_wechat_start layout, a QR code image, a save button, their
 * containers and a title bar, as final fields, along with one bindable WechatStartActivity
 * variable. Static inflate and bind calls delegate to ViewDataBinding using
 * R.layout.activity_wechat_start, and those calls produce the concrete subclass, whose constructor
 * hands the located views to this class. Callers set the variable afterwards through the abstract
 * setViewM and read it back with getViewM.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.wechat.WechatStartActivity;

public abstract class ActivityWechatStartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSavePhoto;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Starts null and is written only through the subclass's setViewM.
   */
  @Bindable
  protected WechatStartActivity mViewM;

  /**
   * Argument order must match the subclass's casts; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivityWechatStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavePhoto, ImageView ivQrCode, LinearLayout llBtn, LinearLayout llMainContent,
      LinearLayout llRoot, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePhoto = btnSavePhoto;
    this.ivQrCode = ivQrCode;
    this.llBtn = llBtn;
    this.llMainContent = llMainContent;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
  }

  public abstract void setViewM(@Nullable WechatStartActivity viewM);

  @Nullable
  public WechatStartActivity getViewM() {
    return mViewM;
  }

  /**
   * Passes the default component, which may be null; attachToRoot true adds the inflated hierarchy
   * to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityWechatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatStartBinding>inflateInternal(inflater, R.layout.activity_wechat_start, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are resolved only once it is added
   * to a container.
   */
  @NonNull
  public static ActivityWechatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatStartBinding>inflateInternal(inflater, R.layout.activity_wechat_start, null, false, component);
  }

  /**
   * Use only on the root view of an inflated activity_wechat_start hierarchy; the base class looks
   * the binding up by the layout id.
   */
  public static ActivityWechatStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatStartBinding)bind(component, view, R.layout.activity_wechat_start);
  }
}
