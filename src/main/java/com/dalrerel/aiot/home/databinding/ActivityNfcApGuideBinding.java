/*
 * Declares the typed view holder for the activity_nfc_ap_guide layout. Its final fields expose the
 * layout's views, including the nested binding of the included Wi-Fi input block. The bindable
 * mViewM holds the NFCApGuideActivity that click handling targets. Callers get an instance through
 * the static inflate and bind methods: each fills in DataBindingUtil's default component when none
 * is given and hands this layout id to ViewDataBinding, which returns the instance for that
 * layout. Subclasses must implement setViewM.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.NFCApGuideActivity;

public abstract class ActivityNfcApGuideBinding extends ViewDataBinding {
  @NonNull
  public final BindInputssidIncludeBinding bindWifiMain;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView ivApGuide;

  @NonNull
  public final ImageView ivApGuide1;

  @NonNull
  public final LinearLayout llApWifi;

  @NonNull
  public final LinearLayout llNfcTip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  /**
   * Written by setViewM and read by getViewM; the subclass reads it when it wires the click
   * listeners.
   */
  @Bindable
  protected NFCApGuideActivity mViewM;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected ActivityNfcApGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindInputssidIncludeBinding bindWifiMain, Button btnCancel, Button btnNextStep,
      ImageView ivApGuide, ImageView ivApGuide1, LinearLayout llApWifi, LinearLayout llNfcTip,
      LinearLayout llRoot, CustomTitleBar toolbar, TextView tvAp, TextView tvTextStep1,
      TextView tvTextStep2, TextView tvTextStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWifiMain = bindWifiMain;
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.ivApGuide = ivApGuide;
    this.ivApGuide1 = ivApGuide1;
    this.llApWifi = llApWifi;
    this.llNfcTip = llNfcTip;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvAp = tvAp;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
  }

  /**
   * The implementation decides whether a new value marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewM(@Nullable NFCApGuideActivity viewM);

  @Nullable
  public NFCApGuideActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityNfcApGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcApGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcApGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_ap_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcApGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcApGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcApGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_ap_guide, null, false, component);
  }

  public static ActivityNfcApGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcApGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on that view coming from
    // activity_nfc_ap_guide.
    return (ActivityNfcApGuideBinding)bind(component, view, R.layout.activity_nfc_ap_guide);
  }
}
