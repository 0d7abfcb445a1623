/*
 * Holds direct references to the views of the activity_record_diet_edit layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * overload. That overload hands the layout id to ViewDataBinding.inflateInternal or bind, which
 * builds the concrete subclass. The subclass constructor then fills the final view fields in one
 * fixed order. The class declares no bindable variable, so the views are all it exposes.
 */
package com.dalrerel.aiot.home.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.aiot.common.ui.view.LineSoundEffectView;
import com.dalrerel.aiot.home.R;

@SuppressWarnings("deprecation")
public abstract class ActivityRecordDietEditBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineSoundEffectView lseSoundEffect;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvAnswering;

  @NonNull
  public final TextView tvChatVoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTips;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwBottom;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array. Several
   * parameters share a type (three ImageViews, four TextViews), so a swap would still compile but
   * wire the wrong view to a field.
   */
  protected ActivityRecordDietEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etContent, FrameLayout flRoot, ImageView ivAudio, ImageView ivClose,
      ImageView ivSend, LinearLayout llBottom, LinearLayout llContent,
      LineSoundEffectView lseSoundEffect, RelativeLayout rlAsk, RecyclerView rvContents,
      TextView tvAnswering, TextView tvChatVoice, TextView tvTitle, TextView tvVoiceTips,
      View vwBg, View vwBottom) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flRoot = flRoot;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.lseSoundEffect = lseSoundEffect;
    this.rlAsk = rlAsk;
    this.rvContents = rvContents;
    this.tvAnswering = tvAnswering;
    this.tvChatVoice = tvChatVoice;
    this.tvTitle = tvTitle;
    this.tvVoiceTips = tvVoiceTips;
    this.vwBg = vwBg;
    this.vwBottom = vwBottom;
  }

  /**
   * Inflates against root for layout parameters; only when attachToRoot is true is the new view
   * also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRecordDietEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordDietEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDietEditBinding>inflateInternal(inflater, R.layout.activity_record_diet_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityRecordDietEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordDietEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDietEditBinding>inflateInternal(inflater, R.layout.activity_record_diet_edit, null, false, component);
  }

  /**
   * Wraps a view that must be the root of an inflated activity_record_diet_edit layout; the layout
   * id passed below selects which binding the library builds for it.
   */
  public static ActivityRecordDietEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDietEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordDietEditBinding)bind(component, view, R.layout.activity_record_diet_edit);
  }
}
