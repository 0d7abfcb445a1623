/*
 * Exposes the views of the activity_we_chat layout as final fields and holds one bindable
 * variable, mViewM, typed as WeChatActivity. The static inflate and bind methods are the entry
 * points. Each one funnels into ViewDataBinding, which inflates or attaches
 * R.layout.activity_we_chat and returns the concrete subclass. That subclass's constructor fills
 * the view fields before the caller ever sees the instance, and callers then supply the variable
 * through the abstract setViewM.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.wechat.WeChatActivity;

public abstract class ActivityWeChatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Bindable variable read back by getViewM; only the subclass's setViewM writes it, so it stays
   * null until that is called.
   */
  @Bindable
  protected WeChatActivity mViewM;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is how many
   * observable fields the base class should track.
   */
  protected ActivityWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnStart, LinearLayout llBtn, LinearLayout llRoot,
      CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
  }

  public abstract void setViewM(@Nullable WeChatActivity viewM);

  @Nullable
  public WeChatActivity getViewM() {
    return mViewM;
  }

  /**
   * Component-less overloads pass DataBindingUtil's default component, which is null unless one
   * was registered; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_we_chat hierarchy, because the base bind
   * resolves the binding from that layout id.
   */
  public static ActivityWeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeChatBinding)bind(component, view, R.layout.activity_we_chat);
  }
}
