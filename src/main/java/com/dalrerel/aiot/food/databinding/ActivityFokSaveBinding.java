/*
 * Exposes the views of the activity_fok_save layout as public final fields and adds one bindable
 * variable, mViewM, typed as FokSaveActivity. Its setter is abstract, so the concrete binding
 * decides how a new value is stored and applied to the views. The static inflate overloads inflate
 * activity_fok_save through inflateInternal, and the bind overloads attach to a view already
 * inflated from it. The overloads without a component argument use the default binding component.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.ui.raffle.FokSaveActivity;

/**
 * Groups its views into a product card (rlProductContent, ivProductImg, ivQrCode), a share area
 * (rlShareContent, llShare, llShareTips) and three share text actions.
 */
public abstract class ActivityFokSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareTips;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final RoundImageView rivFok;

  @NonNull
  public final RoundImageView rivFokBg;

  @NonNull
  public final RelativeLayout rlProductContent;

  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvWechatHy;

  @NonNull
  public final TextView tvWechatPyq;

  /**
   * The only layout variable. It is protected, so callers change it through setViewM and read it
   * through getViewM.
   */
  @Bindable
  protected FokSaveActivity mViewM;

  /**
   * Each view is assigned in parameter order. mViewM is not a parameter, so it keeps the field's
   * default value after construction.
   */
  protected ActivityFokSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProductImg, ImageView ivQrCode, LinearLayout llShare,
      LinearLayout llShareTips, LinearLayout llTxt, RoundImageView rivFok, RoundImageView rivFokBg,
      RelativeLayout rlProductContent, RelativeLayout rlShareContent, CustomTitleBar toolbar,
      TextView tvDownload, TextView tvWechatHy, TextView tvWechatPyq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProductImg = ivProductImg;
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.llShareTips = llShareTips;
    this.llTxt = llTxt;
    this.rivFok = rivFok;
    this.rivFokBg = rivFokBg;
    this.rlProductContent = rlProductContent;
    this.rlShareContent = rlShareContent;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.tvWechatHy = tvWechatHy;
    this.tvWechatPyq = tvWechatPyq;
  }

  /**
   * Abstract, so each concrete binding defines how a new value is stored and when the views are
   * refreshed. Null is accepted.
   */
  public abstract void setViewM(@Nullable FokSaveActivity viewM);

  /**
   * Returns the field as it is, with no copy, which can be null.
   */
  @Nullable
  public FokSaveActivity getViewM() {
    return mViewM;
  }

  /**
   * Forwards to the four-argument overload with the default component. A non-null root is needed
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityFokSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFokSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFokSaveBinding>inflateInternal(inflater, R.layout.activity_fok_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFokSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the returned root is not placed in any hierarchy
   * yet.
   */
  @NonNull
  @Deprecated
  public static ActivityFokSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFokSaveBinding>inflateInternal(inflater, R.layout.activity_fok_save, null, false, component);
  }

  public static ActivityFokSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by the activity_fok_save resource id before casting, so the view must be
   * the root of that layout.
   */
  @Deprecated
  public static ActivityFokSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFokSaveBinding)bind(component, view, R.layout.activity_fok_save);
  }
}
