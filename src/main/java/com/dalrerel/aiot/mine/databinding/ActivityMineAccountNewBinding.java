/*
 * Declares the typed views of the activity_mine_account_new layout, including an
 * IncludeLayoutSexSelectBinding for an included layout, plus the bindable viewM variable holding a
 * MineAccountNewActivity. The views come in through the protected constructor from a concrete
 * subclass, which also implements setViewM. The static inflate and bind methods create or attach a
 * binding for this layout, using the default DataBindingComponent when none is passed.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity;

public abstract class ActivityMineAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ByRecyclerView rcvAge;

  /**
   * A nested binding object rather than a View, so the included layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeLayoutSexSelectBinding sexSelect;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed in the shown code only through the subclass's setViewM; getViewM returns null until a
   * value is set.
   */
  @Bindable
  protected MineAccountNewActivity mViewM;

  /**
   * Ten views arrive in this fixed order, and the subclass must pass them with matching types and
   * positions.
   */
  protected ActivityMineAccountNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ClearEditText etNickName, ImageView ivBack,
      ImageView ivBg, ImageView ivCamera, CircleImageView ivHead, ByRecyclerView rcvAge,
      IncludeLayoutSexSelectBinding sexSelect, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivHead = ivHead;
    this.rcvAge = rcvAge;
    this.sexSelect = sexSelect;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so the subclass decides what happens to its views when the bound activity
   * changes.
   */
  public abstract void setViewM(@Nullable MineAccountNewActivity viewM);

  @Nullable
  public MineAccountNewActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityMineAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountNewBinding>inflateInternal(inflater, R.layout.activity_mine_account_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to its own
    // container.
    return ViewDataBinding.<ActivityMineAccountNewBinding>inflateInternal(inflater, R.layout.activity_mine_account_new, null, false, component);
  }

  @NonNull
  public static ActivityMineAccountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from activity_mine_account_new and casts the result to
    // this type.
    return (ActivityMineAccountNewBinding)bind(component, view, R.layout.activity_mine_account_new);
  }
}
