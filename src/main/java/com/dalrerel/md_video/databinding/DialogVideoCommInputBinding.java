/*
 * Exposes the EditText and FrameLayout of the dialog_video_comm_input layout as non-null final
 * fields. The static inflate overloads create the views from that layout and return their binding,
 * and bind wraps a view already inflated from it. The concrete subclass supplies the field values.
 */
package com.dalrerel.md_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.md_video.R;

public abstract class DialogVideoCommInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flInput;

  /**
   * The subclass passes the views it found. flInput is the layout's root, because the subclass
   * takes it from the root slot.
   */
  protected DialogVideoCommInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flInput = flInput;
  }

  @NonNull
  public static DialogVideoCommInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCommInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommInputBinding>inflateInternal(inflater, R.layout.dialog_video_comm_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the layout file are not
   * applied until it is added to a container.
   */
  @NonNull
  @Deprecated
  public static DialogVideoCommInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommInputBinding>inflateInternal(inflater, R.layout.dialog_video_comm_input, null, false, component);
  }

  /**
   * Uses the default component and expects a tree inflated from dialog_video_comm_input.
   */
  public static DialogVideoCommInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoCommInputBinding)bind(component, view, R.layout.dialog_video_comm_input);
  }
}
