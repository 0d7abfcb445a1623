/*
 * Gives typed, non-null access to fifteen views of the dialog_video_comm_input_new layout: a
 * Button, a ClearEditText, a LinearLayout, a RecyclerView, three FrameLayouts, four ImageViews,
 * three TextViews and a plain View. The static inflate methods inflate that layout and return its
 * binding, and bind wraps a tree already inflated from it. The concrete subclass supplies the
 * field values in constructor order.
 */
package com.dalrerel.md_video.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.md_video.R;

public abstract class DialogVideoCommInputNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final FrameLayout flExcellent;

  @NonNull
  public final FrameLayout flGood;

  @NonNull
  public final FrameLayout flMedium;

  @NonNull
  public final ImageView ivExcellent;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivMedium;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvExcellent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMedium;

  /**
   * Declared as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View vwLine;

  /**
   * Parameters run alphabetically by field name, which differs from the slot order the subclass
   * reads them from. Each view must be passed in its exact position, because swapping two
   * ImageViews or two TextViews would still compile.
   */
  protected DialogVideoCommInputNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, ClearEditText etContent, FrameLayout flExcellent,
      FrameLayout flGood, FrameLayout flMedium, ImageView ivExcellent, ImageView ivGood,
      ImageView ivImages, ImageView ivMedium, LinearLayout llTags, RecyclerView rvPics,
      TextView tvExcellent, TextView tvGood, TextView tvMedium, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.flExcellent = flExcellent;
    this.flGood = flGood;
    this.flMedium = flMedium;
    this.ivExcellent = ivExcellent;
    this.ivGood = ivGood;
    this.ivImages = ivImages;
    this.ivMedium = ivMedium;
    this.llTags = llTags;
    this.rvPics = rvPics;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
    this.tvMedium = tvMedium;
    this.vwLine = vwLine;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just provides layout
   * parameters.
   */
  @NonNull
  public static DialogVideoCommInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommInputNewBinding>inflateInternal(inflater, R.layout.dialog_video_comm_input_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommInputNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommInputNewBinding>inflateInternal(inflater, R.layout.dialog_video_comm_input_new, null, false, component);
  }

  /**
   * Use on a view tree inflated from dialog_video_comm_input_new; the default component is
   * applied.
   */
  public static DialogVideoCommInputNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommInputNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoCommInputNewBinding)bind(component, view, R.layout.dialog_video_comm_input_new);
  }
}
