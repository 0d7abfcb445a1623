/*
 * Holds the views of the activity_msg_center layout (a title bar, a MagicIndicator tab strip and a
 * ViewPager2) and offers static factories that create or attach the binding. The plain inflate and
 * bind forms supply DataBindingUtil's default component and delegate to the deprecated forms.
 * Those pass R.layout.activity_msg_center to the base class so it knows which layout is being
 * bound.
 */
package com.dalrerel.aiot.md_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.md_msg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar classifyToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Fields are assigned once here from views the subclass has already located; they are final and
   * marked non-null.
   */
  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar classifyToolbar, MagicIndicator magicIndicator, ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.magicIndicator = magicIndicator;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the tree is returned detached.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  public static ActivityMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
