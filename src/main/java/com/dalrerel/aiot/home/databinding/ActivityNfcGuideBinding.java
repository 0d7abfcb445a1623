/*
 * Declares the typed view holder for the activity_nfc_guide layout. Its final fields expose the
 * title bar, the ConfigTopView header, the GIF area, five step texts, the NFC tip views and the
 * cancel and next-step buttons. It declares no bindable variable, so setup means inflating or
 * binding and then using the fields directly. The static factories fill in DataBindingUtil's
 * default component when none is given and delegate to ViewDataBinding with this layout id.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.view.ConfigTopView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityNfcGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextStep;

  /**
   * Typed as ConfigTopView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final ConfigTopView configTop;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView ivNfcArea;

  /**
   * This container is a RelativeLayout, unlike the FrameLayout of the same name in the device
   * guide binding.
   */
  @NonNull
  public final RelativeLayout llGif;

  @NonNull
  public final LinearLayout llNfcTip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvJumpAp;

  @NonNull
  public final TextView tvNfcTouchTip;

  @NonNull
  public final TextView tvStep;

  /**
   * None of the five step texts is bound to data, so any change to their text must be made through
   * these fields.
   */
  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  @NonNull
  public final TextView tvTextStep4;

  @NonNull
  public final TextView tvTextStep5;

  /**
   * Each argument is stored unchanged in its matching final field; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityNfcGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnNextStep, ConfigTopView configTop, GifImageView gifImage,
      ImageView ivNfcArea, RelativeLayout llGif, LinearLayout llNfcTip, LinearLayout llRoot,
      CustomTitleBar toolbar, TextView tvJumpAp, TextView tvNfcTouchTip, TextView tvStep,
      TextView tvTextStep1, TextView tvTextStep2, TextView tvTextStep3, TextView tvTextStep4,
      TextView tvTextStep5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.configTop = configTop;
    this.gifImage = gifImage;
    this.ivNfcArea = ivNfcArea;
    this.llGif = llGif;
    this.llNfcTip = llNfcTip;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvJumpAp = tvJumpAp;
    this.tvNfcTouchTip = tvNfcTouchTip;
    this.tvStep = tvStep;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
    this.tvTextStep4 = tvTextStep4;
    this.tvTextStep5 = tvTextStep5;
  }

  @NonNull
  public static ActivityNfcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNfcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached.
    return ViewDataBinding.<ActivityNfcGuideBinding>inflateInternal(inflater, R.layout.activity_nfc_guide, null, false, component);
  }

  public static ActivityNfcGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_nfc_guide, or the cast to this type fails.
    return (ActivityNfcGuideBinding)bind(component, view, R.layout.activity_nfc_guide);
  }
}
