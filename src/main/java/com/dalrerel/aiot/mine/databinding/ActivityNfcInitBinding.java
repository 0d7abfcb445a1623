/*
 * Declares the abstract binding for the activity_nfc_init layout. It exposes fifteen final view
 * references: three ByRecyclerView lists (bind users, cooking records and NDEF entries), the NFC
 * button and its FrameLayout, three LinearLayouts, four RelativeLayouts, the title bar and two
 * TextViews. There is no bindable variable. The static inflate and bind overloads all pass
 * R.layout.activity_nfc_init to ViewDataBinding, which returns the concrete subclass that supplies
 * these views.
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

public abstract class ActivityNfcInitBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView brvBindUsers;
  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView brvCookingRecord;
  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView brvNdef;
  @NonNull
  public final android.widget.Button btnNfc;
  @NonNull
  public final android.widget.FrameLayout flButton;
  @NonNull
  public final android.widget.LinearLayout llNfcInit;
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.widget.LinearLayout llShowData;
  @NonNull
  public final android.widget.RelativeLayout rlBindUser;
  @NonNull
  public final android.widget.RelativeLayout rlCookingRecord;
  @NonNull
  public final android.widget.RelativeLayout rlTopBindUser;
  @NonNull
  public final android.widget.RelativeLayout rlTopCookingRecord;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvNfcContent;
  @NonNull
  public final android.widget.TextView tvTopTip;

  /**
   * The subclass passes every view in this parameter order. _localFieldCount is the number of
   * observable fields to watch.
   */
  protected ActivityNfcInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.recyclerview.ByRecyclerView brvBindUsers,
      com.android.baseconfig.recyclerview.ByRecyclerView brvCookingRecord,
      com.android.baseconfig.recyclerview.ByRecyclerView brvNdef,
      android.widget.Button btnNfc,
      android.widget.FrameLayout flButton,
      android.widget.LinearLayout llNfcInit,
      android.widget.LinearLayout llRoot,
      android.widget.LinearLayout llShowData,
      android.widget.RelativeLayout rlBindUser,
      android.widget.RelativeLayout rlCookingRecord,
      android.widget.RelativeLayout rlTopBindUser,
      android.widget.RelativeLayout rlTopCookingRecord,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvNfcContent,
      android.widget.TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvBindUsers = brvBindUsers;
    this.brvCookingRecord = brvCookingRecord;
    this.brvNdef = brvNdef;
    this.btnNfc = btnNfc;
    this.flButton = flButton;
    this.llNfcInit = llNfcInit;
    this.llRoot = llRoot;
    this.llShowData = llShowData;
    this.rlBindUser = rlBindUser;
    this.rlCookingRecord = rlCookingRecord;
    this.rlTopBindUser = rlTopBindUser;
    this.rlTopCookingRecord = rlTopCookingRecord;
    this.toolbar = toolbar;
    this.tvNfcContent = tvNfcContent;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static ActivityNfcInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new tree is added to
    // root, and a null root leaves it without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return ActivityNfcInitBinding without a
    // cast.
    return ViewDataBinding.<ActivityNfcInitBinding>inflateInternal(inflater, R.layout.activity_nfc_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<ActivityNfcInitBinding>inflateInternal(inflater, R.layout.activity_nfc_init, null, false, component);
  }

  public static ActivityNfcInitBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from activity_nfc_init instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.activity_nfc_init to a subclass of this
    // type.
    return (ActivityNfcInitBinding)ViewDataBinding.bind(component, view, R.layout.activity_nfc_init);
  }
}
