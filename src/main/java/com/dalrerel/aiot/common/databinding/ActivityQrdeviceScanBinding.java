/*
 * Declares the camera-scan layout's typed views: a back frame, a gallery text, a light toggle
 * image, a scan overlay and a texture view for the preview. Static inflate methods create the tree
 * from R.layout.activity_qrdevice_scan, and bind attaches a binding to a tree already on screen.
 * Overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * variants. Subclasses set all five fields once through the protected constructor.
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

public abstract class ActivityQrdeviceScanBinding extends ViewDataBinding {

  /**
   * Each field is final and set only in the constructor, so callers can hold these references for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.FrameLayout flBack;
  @NonNull
  public final android.widget.TextView gallery;
  @NonNull
  public final android.widget.ImageView ivLight;
  /**
   * Custom view types from the scan widget package; the layout must declare exactly these types
   * for the subclass casts to succeed.
   */
  @NonNull
  public final com.dalrerel.aiot.common.ui.scan.widget.QRDeviceScanView scanView;
  @NonNull
  public final com.dalrerel.aiot.common.ui.scan.widget.APTextureView surfaceView;

  /**
   * The five views arrive in this parameter order regardless of where they sit in the layout.
   */
  protected ActivityQrdeviceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBack,
      android.widget.TextView gallery,
      android.widget.ImageView ivLight,
      com.dalrerel.aiot.common.ui.scan.widget.QRDeviceScanView scanView,
      com.dalrerel.aiot.common.ui.scan.widget.APTextureView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.gallery = gallery;
    this.ivLight = ivLight;
    this.scanView = scanView;
    this.surfaceView = surfaceView;
  }

  /**
   * The default component is supplied here before forwarding.
   */
  @NonNull
  public static ActivityQrdeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_qrdevice_scan into root when attachToRoot is true, otherwise only
   * uses root for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityQrdeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrdeviceScanBinding>inflateInternal(inflater, R.layout.activity_qrdevice_scan, root, attachToRoot, component);
  }

  /**
   * No parent: the scan tree is inflated standalone.
   */
  @NonNull
  public static ActivityQrdeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal is given a null parent and false attach.
   */
  @NonNull
  @Deprecated
  public static ActivityQrdeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrdeviceScanBinding>inflateInternal(inflater, R.layout.activity_qrdevice_scan, null, false, component);
  }

  /**
   * Wraps an already inflated scan tree with the default component.
   */
  public static ActivityQrdeviceScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this layout's binding type.
   */
  @Deprecated
  public static ActivityQrdeviceScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrdeviceScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_qrdevice_scan);
  }
}
