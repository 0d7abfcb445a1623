/*
 * Declares the typed view holder for the activity_nfc_device_guide layout. Its final fields expose
 * the buttons, GIF view, NFC area image, tip texts and title bar, and a bindable field holds an
 * NFCDeviceGuideActivity. Callers get an instance through the static inflate or bind methods,
 * which fall back to DataBindingUtil's default component and delegate to ViewDataBinding with this
 * layout id. The subclass decides how setViewM reacts to a new value.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.dalrerel.aiot.home.ui.device.config.NFCDeviceGuideActivity;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityNfcDeviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextStep;

  /**
   * An animated-image view from the pl.droidsonroids.gif library, not a plain ImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView ivNfcArea;

  /**
   * This container is a FrameLayout, whatever the ll prefix suggests.
   */
  @NonNull
  public final FrameLayout llGif;

  @NonNull
  public final LinearLayout llNfcTip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvJumpAdd;

  @NonNull
  public final TextView tvNfcTouchTip;

  @NonNull
  public final TextView tvStep;

  /**
   * Holds this screen's activity; written through setViewM and returned by getViewM.
   */
  @Bindable
  protected NFCDeviceGuideActivity mViewM;

  /**
   * Stores each view reference unchanged; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityNfcDeviceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNextStep, GifImageView gifImage,
      ImageView ivNfcArea, FrameLayout llGif, LinearLayout llNfcTip, LinearLayout llRoot,
      CustomTitleBar toolbar, TextView tvJumpAdd, TextView tvNfcTouchTip, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.gifImage = gifImage;
    this.ivNfcArea = ivNfcArea;
    this.llGif = llGif;
    this.llNfcTip = llNfcTip;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvJumpAdd = tvJumpAdd;
    this.tvNfcTouchTip = tvNfcTouchTip;
    this.tvStep = tvStep;
  }

  public abstract void setViewM(@Nullable NFCDeviceGuideActivity viewM);

  @Nullable
  public NFCDeviceGuideActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityNfcDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcDeviceGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_device_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityNfcDeviceGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_device_guide, null, false, component);
  }

  public static ActivityNfcDeviceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcDeviceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_nfc_device_guide; the cast assumes that layout.
    return (ActivityNfcDeviceGuideBinding)bind(component, view, R.layout.activity_nfc_device_guide);
  }
}
