/*
 * Holds the typed views of the OTA dialog layout: an ImageView, title and content TextViews,
 * negative and positive Buttons, and a plain View named btnVerticalLine. It also offers static
 * ways to get an instance. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call ViewDataBinding with
 * R.layout.dialog_ota.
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

public abstract class DialogOtaBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View btnVerticalLine;
  @NonNull
  public final android.widget.TextView dialogContent;
  @NonNull
  public final android.widget.ImageView dialogImg;
  @NonNull
  public final android.widget.TextView dialogTitle;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final android.widget.Button positiveBtn;

  /**
   * The fields are final and set only here, so each binding keeps the same view instances for its
   * whole life.
   */
  protected DialogOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnVerticalLine,
      android.widget.TextView dialogContent,
      android.widget.ImageView dialogImg,
      android.widget.TextView dialogTitle,
      android.widget.Button negativeBtn,
      android.widget.Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerticalLine = btnVerticalLine;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * not yet a child of root.
   */
  @NonNull
  @Deprecated
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtaBinding>inflateInternal(inflater, R.layout.dialog_ota, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOtaBinding>inflateInternal(inflater, R.layout.dialog_ota, null, false, component);
  }

  /**
   * For a view already inflated from dialog_ota; nothing is inflated. The cast assumes that
   * layout.
   */
  public static DialogOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtaBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ota);
  }
}
