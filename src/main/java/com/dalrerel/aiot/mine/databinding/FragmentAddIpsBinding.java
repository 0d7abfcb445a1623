/*
 * Exposes the views of the fragment_add_ips layout as final fields and holds one bindable
 * AddIpsFragment variable. The views include text inputs, a slide switch, device and photo lists,
 * a character-count label, a scroll container and a save button. Static inflate and bind calls go
 * through ViewDataBinding with R.layout.fragment_add_ips and return the concrete subclass. After
 * construction, callers set the variable with setViewM, and the subclass then wires the save
 * button's click to that fragment during its next rebind.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.SlideButton;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.ips.AddIpsFragment;

public abstract class FragmentAddIpsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * ClearEditText inputs for name and phone, with etIpsDes holding the description text.
   */
  @NonNull
  public final ClearEditText etInputName;

  @NonNull
  public final ClearEditText etInputPhone;

  @NonNull
  public final ClearEditText etIpsDes;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Not the layout's root view; the subclass fills it from slot 3 and keeps the real root
   * separately.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nScrollView;

  /**
   * ByRecyclerView for devices, while the photo list is a plain RecyclerView.
   */
  @NonNull
  public final ByRecyclerView rcvDevice;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final SlideButton slideBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIpsContact;

  @NonNull
  public final TextView tvIpsDes;

  /**
   * Null until setViewM runs; while it is null, the subclass leaves the save button without a
   * click listener.
   */
  @Bindable
  protected AddIpsFragment mViewM;

  /**
   * The subclass passes these views in this exact order, cast from the slots that mapBindings
   * filled.
   */
  protected FragmentAddIpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ClearEditText etInputName, ClearEditText etInputPhone,
      ClearEditText etIpsDes, LinearLayout llBtn, LinearLayout llRoot,
      NestedScrollView nScrollView, ByRecyclerView rcvDevice, RecyclerView rcvPhoto,
      SlideButton slideBtn, TextView tvCount, TextView tvIpsContact, TextView tvIpsDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.etIpsDes = etIpsDes;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.nScrollView = nScrollView;
    this.rcvDevice = rcvDevice;
    this.rcvPhoto = rcvPhoto;
    this.slideBtn = slideBtn;
    this.tvCount = tvCount;
    this.tvIpsContact = tvIpsContact;
    this.tvIpsDes = tvIpsDes;
  }

  public abstract void setViewM(@Nullable AddIpsFragment viewM);

  @Nullable
  public AddIpsFragment getViewM() {
    return mViewM;
  }

  /**
   * Uses the default component, null unless one was registered; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAddIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddIpsBinding>inflateInternal(inflater, R.layout.fragment_add_ips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters are applied only when the caller adds the root
   * to a container.
   */
  @NonNull
  public static FragmentAddIpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddIpsBinding>inflateInternal(inflater, R.layout.fragment_add_ips, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_add_ips hierarchy, since the binding is found
   * through the layout id.
   */
  public static FragmentAddIpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddIpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddIpsBinding)bind(component, view, R.layout.fragment_add_ips);
  }
}
