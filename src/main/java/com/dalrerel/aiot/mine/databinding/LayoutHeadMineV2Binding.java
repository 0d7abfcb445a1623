/*
 * Exposes typed references to the ten views of the layout_head_mine_v2 header, the root relative
 * layout among them, plus one bindable MineFragmentV2 variable whose setter the concrete subclass
 * implements. The inflate overloads build the binding from the layout resource, and the bind
 * overloads wrap an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CircleImageView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;

public abstract class LayoutHeadMineV2Binding extends ViewDataBinding {

  /**
   * The constructor fills each view field once from the subclass's mapped view array.
   */
  @NonNull
  public final CircleImageView civHead;
  @NonNull
  public final CircleImageView civUserBrandIcon;
  @NonNull
  public final FrameLayout flHead;
  @NonNull
  public final ImageView ivDefaultHead;
  @NonNull
  public final ImageView ivSettings;
  @NonNull
  public final LinearLayout llUser;
  /**
   * The layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvUserPage;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwBottomBlank;
  /**
   * Fragment whose click method the subclass installs on the head frame, the settings icon, the
   * user name and the user page text.
   */
  @Bindable
  protected MineFragmentV2 mViewM;

  /**
   * This parameter order must match the casts in the subclass constructor.
   */
  protected LayoutHeadMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, CircleImageView civUserBrandIcon, FrameLayout flHead,
      ImageView ivDefaultHead, ImageView ivSettings, LinearLayout llUser, RelativeLayout rlRoot,
      TextView tvUserName, TextView tvUserPage, View vwBottomBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.civUserBrandIcon = civUserBrandIcon;
    this.flHead = flHead;
    this.ivDefaultHead = ivDefaultHead;
    this.ivSettings = ivSettings;
    this.llUser = llUser;
    this.rlRoot = rlRoot;
    this.tvUserName = tvUserName;
    this.tvUserPage = tvUserPage;
    this.vwBottomBlank = vwBottomBlank;
  }

  /**
   * The subclass implements this to store the fragment, mark it dirty and request a rebind.
   */
  public abstract void setViewM(@Nullable MineFragmentV2 viewM);

  @Nullable
  public MineFragmentV2 getViewM() {
    return mViewM;
  }

  @NonNull
  public static LayoutHeadMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut; the inflated header has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutHeadMineV2Binding>inflateInternal(inflater, R.layout.layout_head_mine_v2, null, false, component);
  }


  @NonNull
  public static LayoutHeadMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters.
    return ViewDataBinding.<LayoutHeadMineV2Binding>inflateInternal(inflater, R.layout.layout_head_mine_v2, root, attachToRoot, component);
  }

  public static LayoutHeadMineV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadMineV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds; the cast depends on the view
    // carrying this layout.
    return (LayoutHeadMineV2Binding)ViewDataBinding.bind(component, view, R.layout.layout_head_mine_v2);
  }
}
