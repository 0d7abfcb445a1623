/*
 * Gives typed access to the activity_nfc_check layout: a button, an image, a custom title bar and
 * a tip text view, each in a final field. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component on to the overloads marked @Deprecated. Those
 * finish in inflateInternal or ViewDataBinding.bind with R.layout.activity_nfc_check.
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

public abstract class ActivityNfcCheckBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnAck;
  @NonNull
  public final android.widget.ImageView ivImg;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The four views arrive in alphabetical parameter order. The subclass has to match each one to
   * its slot.
   */
  protected ActivityNfcCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAck,
      android.widget.ImageView ivImg,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAck = btnAck;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityNfcCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only. With true, the tree is
    // also added to root.
    return ViewDataBinding.<ActivityNfcCheckBinding>inflateInternal(inflater, R.layout.activity_nfc_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the result is an unattached tree.
    return ViewDataBinding.<ActivityNfcCheckBinding>inflateInternal(inflater, R.layout.activity_nfc_check, null, false, component);
  }

  public static ActivityNfcCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_nfc_check, because that layout id chooses the
    // binding class being cast to.
    return (ActivityNfcCheckBinding)ViewDataBinding.bind(component, view, R.layout.activity_nfc_check);
  }
}
