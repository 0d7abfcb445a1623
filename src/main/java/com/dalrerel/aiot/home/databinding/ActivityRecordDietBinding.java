/*
 * Declares the abstract binding for the activity_record_diet layout. It exposes fourteen views as
 * public final fields: a CameraView, a barcode ViewfinderView, a ShadowLayout container, several
 * images and texts, a frame, a linear layout and a plain View. It declares no bindable variables.
 * The static inflate and bind methods pass R.layout.activity_record_diet to ViewDataBinding, which
 * returns the concrete binding that fills the fields.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ActivityRecordDietBinding extends ViewDataBinding {

  /**
   * Every field is final and non-null and is assigned once by the constructor, so callers can keep
   * references to them.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView camera;
  @NonNull
  public final android.widget.FrameLayout flTakePicture;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.ImageView ivCameraCover;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.LinearLayout llContent;
  /**
   * Typed as the project's own ShadowLayout, so the view in the layout must be that class for the
   * cast that fills this field to succeed.
   */
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slCameraContent;
  @NonNull
  public final android.widget.TextView tvAlbum;
  @NonNull
  public final android.widget.TextView tvEdit;
  @NonNull
  public final android.widget.TextView tvRetakePhoto;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * Comes from the com.king.mlkit barcode library, so the layout must declare that exact view
   * type.
   */
  @NonNull
  public final com.king.mlkit.vision.barcode.ViewfinderView viewfinderView;
  /**
   * Typed as a plain View, so only the methods of the View base class are available without a
   * cast.
   */
  @NonNull
  public final android.view.View vwBg;

  /**
   * The fourteen parameters match the field order. A caller passing them in another order would
   * store views under the wrong names.
   */
  protected ActivityRecordDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.otaliastudios.cameraview.CameraView camera,
      android.widget.FrameLayout flTakePicture,
      android.widget.ImageView image,
      android.widget.ImageView ivCameraCover,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llContent,
      com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slCameraContent,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvEdit,
      android.widget.TextView tvRetakePhoto,
      android.widget.TextView tvTip,
      android.widget.TextView tvTitle,
      com.king.mlkit.vision.barcode.ViewfinderView viewfinderView,
      android.view.View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.flTakePicture = flTakePicture;
    this.image = image;
    this.ivCameraCover = ivCameraCover;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.slCameraContent = slCameraContent;
    this.tvAlbum = tvAlbum;
    this.tvEdit = tvEdit;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
    this.vwBg = vwBg;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRecordDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant, both handing this layout's id to
   * the library.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDietBinding>inflateInternal(inflater, R.layout.activity_record_diet, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component, no parent and no attachment.
   */
  @NonNull
  public static ActivityRecordDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not placed in any container.
    return ViewDataBinding.<ActivityRecordDietBinding>inflateInternal(inflater, R.layout.activity_record_diet, null, false, component);
  }

  /**
   * Wraps an existing view of activity_record_diet with the default component.
   */
  public static ActivityRecordDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDietBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this type, which holds only for views of this
    // layout.
    return (ActivityRecordDietBinding)ViewDataBinding.bind(component, view, R.layout.activity_record_diet);
  }
}
