/*
 * Declares the twenty-eight views of the mine-account layout as public final fields, plus one
 * bindable variable, viewM, which holds a MineAccountActivity. A concrete subclass supplies every
 * view through the protected constructor and implements setViewM; getViewM reads the stored value
 * back. The static inflate and bind methods create or attach a binding for activity_mine_account,
 * and the overloads without a component argument fall back to the default DataBindingComponent.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineAccountActivity;

/**
 * All view fields are final and non-null, so they are fixed for the binding's lifetime once the
 * constructor has run.
 */
public abstract class ActivityMineAccountBinding extends ViewDataBinding {
  /**
   * In the concrete subclass, this button, both gender icons and the five rlHead containers all
   * receive the same click listener, which forwards to viewM.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead1Check;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead2Check;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivHead3Check;

  @NonNull
  public final ImageView ivHead4;

  @NonNull
  public final ImageView ivHead4Check;

  @NonNull
  public final CircleImageView ivHead5;

  @NonNull
  public final ImageView ivHead5Check;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ByRecyclerView rcvAge;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlHead2;

  @NonNull
  public final RelativeLayout rlHead3;

  @NonNull
  public final RelativeLayout rlHead4;

  @NonNull
  public final RelativeLayout rlHead5;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final View viewLine;

  /**
   * Changed in the shown code only through setViewM, which in the subclass also flags the change
   * and schedules a rebind. Assigning the field directly would skip both steps.
   */
  @Bindable
  protected MineAccountActivity mViewM;

  /**
   * Arguments are positional and must match the subclass's casts exactly. Swapping two views of
   * the same type, such as ivHead1 and ivHead1Check, would compile but bind the wrong views.
   */
  protected ActivityMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ClearEditText etName, ImageView ivFemale, ImageView ivHead1,
      ImageView ivHead1Check, ImageView ivHead2, ImageView ivHead2Check, ImageView ivHead3,
      ImageView ivHead3Check, ImageView ivHead4, ImageView ivHead4Check, CircleImageView ivHead5,
      ImageView ivHead5Check, ImageView ivMale, LinearLayout llBtn, LinearLayout llRoot,
      ByRecyclerView rcvAge, RelativeLayout rlHead1, RelativeLayout rlHead2, RelativeLayout rlHead3,
      RelativeLayout rlHead4, RelativeLayout rlHead5, CustomTitleBar toolbar, TextView tvAgeTitle,
      TextView tvChange, TextView tvHeadTitle, TextView tvSexTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivFemale = ivFemale;
    this.ivHead1 = ivHead1;
    this.ivHead1Check = ivHead1Check;
    this.ivHead2 = ivHead2;
    this.ivHead2Check = ivHead2Check;
    this.ivHead3 = ivHead3;
    this.ivHead3Check = ivHead3Check;
    this.ivHead4 = ivHead4;
    this.ivHead4Check = ivHead4Check;
    this.ivHead5 = ivHead5;
    this.ivHead5Check = ivHead5Check;
    this.ivMale = ivMale;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.rcvAge = rcvAge;
    this.rlHead1 = rlHead1;
    this.rlHead2 = rlHead2;
    this.rlHead3 = rlHead3;
    this.rlHead4 = rlHead4;
    this.rlHead5 = rlHead5;
    this.toolbar = toolbar;
    this.tvAgeTitle = tvAgeTitle;
    this.tvChange = tvChange;
    this.tvHeadTitle = tvHeadTitle;
    this.tvSexTitle = tvSexTitle;
    this.viewLine = viewLine;
  }

  /**
   * Null is allowed; the subclass then removes the click listeners from its views on the next
   * rebind.
   */
  public abstract void setViewM(@Nullable MineAccountActivity viewM);

  @Nullable
  public MineAccountActivity getViewM() {
    // Returns the last value stored in mViewM, or null if none was set.
    return mViewM;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, null, false, component);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_mine_account, and the result is cast to this
    // type.
    return (ActivityMineAccountBinding)bind(component, view, R.layout.activity_mine_account);
  }
}
