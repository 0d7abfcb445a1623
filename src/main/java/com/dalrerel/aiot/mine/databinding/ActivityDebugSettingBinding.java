/*
 * Gives typed access to the views of the activity_debug_setting layout: four radio groups and nine
 * radio buttons, an editable text field, a save button and a title bar. The static inflate methods
 * create the tree from that layout and bind it, and the bind methods wrap a tree inflated earlier.
 * The overloads without a component parameter forward DataBindingUtil's default component to the
 * deprecated ones. The concrete subclass supplies every view once through the protected
 * constructor. After that the fields are final and declared non-null.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityDebugSettingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText edIp;
  @NonNull
  public final android.widget.RadioButton rbClose;
  @NonNull
  public final android.widget.RadioButton rbH5Close;
  @NonNull
  public final android.widget.RadioButton rbH5Open;
  @NonNull
  public final android.widget.RadioButton rbOpen;
  @NonNull
  public final android.widget.RadioButton rbPre;
  @NonNull
  public final android.widget.RadioButton rbRelease;
  @NonNull
  public final android.widget.RadioButton rbTest;
  @NonNull
  public final android.widget.RadioButton rbUpdataClose;
  @NonNull
  public final android.widget.RadioButton rbUpdataOpen;
  @NonNull
  public final android.widget.RadioGroup rgDebugMode;
  @NonNull
  public final android.widget.RadioGroup rgH5DebugMode;
  @NonNull
  public final android.widget.RadioGroup rgNetwork;
  @NonNull
  public final android.widget.RadioGroup rgUpdataMode;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Takes the sixteen views in alphabetical order of field name, which differs from their order in
   * the layout. Many arguments share the RadioButton type, so two swapped arguments would still
   * compile; each one must be matched by name.
   */
  protected ActivityDebugSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      com.android.baseconfig.common.views.ClearEditText edIp,
      android.widget.RadioButton rbClose,
      android.widget.RadioButton rbH5Close,
      android.widget.RadioButton rbH5Open,
      android.widget.RadioButton rbOpen,
      android.widget.RadioButton rbPre,
      android.widget.RadioButton rbRelease,
      android.widget.RadioButton rbTest,
      android.widget.RadioButton rbUpdataClose,
      android.widget.RadioButton rbUpdataOpen,
      android.widget.RadioGroup rgDebugMode,
      android.widget.RadioGroup rgH5DebugMode,
      android.widget.RadioGroup rgNetwork,
      android.widget.RadioGroup rgUpdataMode,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edIp = edIp;
    this.rbClose = rbClose;
    this.rbH5Close = rbH5Close;
    this.rbH5Open = rbH5Open;
    this.rbOpen = rbOpen;
    this.rbPre = rbPre;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rbUpdataClose = rbUpdataClose;
    this.rbUpdataOpen = rbUpdataOpen;
    this.rgDebugMode = rgDebugMode;
    this.rgH5DebugMode = rgH5DebugMode;
    this.rgNetwork = rgNetwork;
    this.rgUpdataMode = rgUpdataMode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The view is added to root only if attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, null, false, component);
  }

  public static ActivityDebugSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from activity_debug_setting. The result is cast down
    // from the general binding type.
    return (ActivityDebugSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_debug_setting);
  }
}
