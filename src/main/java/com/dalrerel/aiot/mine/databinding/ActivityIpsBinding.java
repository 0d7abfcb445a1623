/*
 * Declares the abstract binding for the activity_ips layout. It holds final references to ten of
 * its views: the app bar, a tip ConstraintLayout, a FrameLayout, an icon, record rows and texts, a
 * TabLayout, the title bar and a check-state text. It declares no bindable variable. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_ips, and the library picks the concrete subclass that wires the fields.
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

public abstract class ActivityIpsBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIpsTip;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.LinearLayout llRecord;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvCheckState;
  @NonNull
  public final android.widget.TextView tvRecord;
  @NonNull
  public final android.widget.TextView tvRecordAccept;

  /**
   * The subclass supplies every view already looked up. _localFieldCount is the number of
   * observable fields this binding watches, and the subclass passes 0.
   */
  protected ActivityIpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.constraintlayout.widget.ConstraintLayout clIpsTip,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout llRecord,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvCheckState,
      android.widget.TextView tvRecord,
      android.widget.TextView tvRecordAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clIpsTip = clIpsTip;
    this.frameLayout = frameLayout;
    this.ivIcon = ivIcon;
    this.llRecord = llRecord;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCheckState = tvCheckState;
    this.tvRecord = tvRecord;
    this.tvRecordAccept = tvRecordAccept;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated layout
   * is added to root, and with root null it has no parent.
   */
  @NonNull
  public static ActivityIpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return ActivityIpsBinding
    // without a cast.
    return ViewDataBinding.<ActivityIpsBinding>inflateInternal(inflater, R.layout.activity_ips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a standalone view tree with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityIpsBinding>inflateInternal(inflater, R.layout.activity_ips, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_ips instead of inflating a new one.
   */
  public static ActivityIpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_ips to an ActivityIpsBinding
    // subclass.
    return (ActivityIpsBinding)ViewDataBinding.bind(component, view, R.layout.activity_ips);
  }
}
