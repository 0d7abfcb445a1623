/*
 * Declares typed handles to the views of the activity_ips_detail layout, one bindable
 * AddIpsFragment variable, and static factories that produce the binding. The inflate overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those hand R.layout.activity_ips_detail to ViewDataBinding.inflateInternal, and bind does the
 * same lookup for a view that is already inflated. The concrete subclass supplies the views
 * through the protected constructor and implements setViewM, while getViewM here reads the shared
 * mViewM field.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.ips.AddIpsFragment;

public abstract class ActivityIpsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIps;

  @NonNull
  public final ClearEditText etIpsDes;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvIpsDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the value last passed to setViewM; it starts null and getViewM reads it back.
   */
  @Bindable
  protected AddIpsFragment mViewM;

  /**
   * Each view argument goes into the matching public final field in the order listed, so a
   * subclass must pass them in exactly this order; tvIpsDes, tvName and tvTime share a type, so
   * swapping them would compile but wire the wrong views. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityIpsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIps, ClearEditText etIpsDes, RoundImageView ivIcon, LinearLayout llRoot,
      NestedScrollView nScrollView, RecyclerView rcvPhoto, RelativeLayout rlRoot,
      CustomTitleBar toolbar, TextView tvIpsDes, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIps = clIps;
    this.etIpsDes = etIpsDes;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.nScrollView = nScrollView;
    this.rcvPhoto = rcvPhoto;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvIpsDes = tvIpsDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setViewM(@Nullable AddIpsFragment viewM);

  @Nullable
  public AddIpsFragment getViewM() {
    return mViewM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * the layout is inflated unattached.
   */
  @NonNull
  public static ActivityIpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpsDetailBinding>inflateInternal(inflater, R.layout.activity_ips_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static ActivityIpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIpsDetailBinding>inflateInternal(inflater, R.layout.activity_ips_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ips_detail by looking up the binding for that
   * layout id with the default component.
   */
  public static ActivityIpsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIpsDetailBinding)bind(component, view, R.layout.activity_ips_detail);
  }
}
