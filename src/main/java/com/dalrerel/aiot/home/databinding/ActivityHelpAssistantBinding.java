/*
 * Holds final references to the seventeen views with ids in the help assistant layout, among them
 * a ClearEditText, a LineSoundEffectView, a ShadowLayout and a RecyclerView. It also provides the
 * static factories that inflate or bind R.layout.activity_help_assistant. Inflation and binding go
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind, and the shorter overloads only
 * supply DataBindingUtil's default component. A subclass must supply each view to the constructor
 * in parameter order, since the fields are assigned only there.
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
import com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout;
import com.dalrerel.aiot.home.R;

/**
 * Subclasses supply the concrete views; callers reach them as public fields, for example
 * binding.etContent.
 */
public abstract class ActivityHelpAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final LineSoundEffectView lseSoundEffect;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final ShadowLayout slToBottom;

  @NonNull
  public final TextView tvAnswering;

  @NonNull
  public final TextView tvChatVoice;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTips;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwBottom;

  /**
   * Parameters are alphabetical by field name, etContent first and vwBottom last, not in layout
   * order; a caller that swaps two views of the same type, such as ivLeft and ivSend, gets no
   * compile error.
   */
  protected ActivityHelpAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etContent, FrameLayout flTopBar, ImageView ivAudio,
      ImageView ivLeft, ImageView ivSend, LinearLayout llBottom, LinearLayout llSelectDevice,
      LineSoundEffectView lseSoundEffect, RelativeLayout rlAsk, RecyclerView rvAnswers,
      ShadowLayout slToBottom, TextView tvAnswering, TextView tvChatVoice, TextView tvDevice,
      TextView tvTitle, TextView tvVoiceTips, View vwBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flTopBar = flTopBar;
    this.ivAudio = ivAudio;
    this.ivLeft = ivLeft;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llSelectDevice = llSelectDevice;
    this.lseSoundEffect = lseSoundEffect;
    this.rlAsk = rlAsk;
    this.rvAnswers = rvAnswers;
    this.slToBottom = slToBottom;
    this.tvAnswering = tvAnswering;
    this.tvChatVoice = tvChatVoice;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
    this.tvVoiceTips = tvVoiceTips;
    this.vwBottom = vwBottom;
  }

  @NonNull
  public static ActivityHelpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view the parent's layout params
    // without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout, typed to this class.
    return ViewDataBinding.<ActivityHelpAssistantBinding>inflateInternal(inflater, R.layout.activity_help_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityHelpAssistantBinding>inflateInternal(inflater, R.layout.activity_help_assistant, null, false, component);
  }

  public static ActivityHelpAssistantBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_help_assistant.
    return (ActivityHelpAssistantBinding)bind(component, view, R.layout.activity_help_assistant);
  }
}
