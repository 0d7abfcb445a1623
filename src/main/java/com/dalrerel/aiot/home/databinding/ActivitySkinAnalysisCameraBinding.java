/*
 * Exposes the views of the activity_skin_analysis_camera layout, including a CameraView, plus one
 * bindable variable, viewM, holding the SkinAnalysisCameraActivity that receives clicks. The
 * static factories forward to the component overloads with the default component and this layout's
 * id. The subclass implements setViewM by storing into mViewM and scheduling a rebind, and
 * getViewM reads that field back.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisCameraActivity;

@SuppressWarnings("deprecation")
public abstract class ActivitySkinAnalysisCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCameraTips;

  @NonNull
  public final TextView tvPrinciple;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  @Bindable
  protected SkinAnalysisCameraActivity mViewM;

  /**
   * The subclass must pass the views in exactly this order; the three ImageViews and six TextViews
   * share types, so a swap compiles but binds the wrong view.
   */
  protected ActivitySkinAnalysisCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView camera, ImageView ivBack, ImageView ivCover,
      ImageView ivTakePicture, RelativeLayout rlRoot, TextView tvCameraStatus,
      TextView tvCameraTips, TextView tvPrinciple, TextView tvSwitch, TextView tvTitle,
      TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivTakePicture = ivTakePicture;
    this.rlRoot = rlRoot;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCameraTips = tvCameraTips;
    this.tvPrinciple = tvPrinciple;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  /**
   * Null is accepted and leaves the clickable views without listeners after the next rebind.
   */
  public abstract void setViewM(@Nullable SkinAnalysisCameraActivity viewM);

  /**
   * Returns the last value passed to setViewM, or null if none was.
   */
  @Nullable
  public SkinAnalysisCameraActivity getViewM() {
    return mViewM;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivitySkinAnalysisCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinAnalysisCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinAnalysisCameraBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ActivitySkinAnalysisCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinAnalysisCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinAnalysisCameraBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_camera, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_skin_analysis_camera layout.
   */
  public static ActivitySkinAnalysisCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinAnalysisCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySkinAnalysisCameraBinding)bind(component, view, R.layout.activity_skin_analysis_camera);
  }
}
