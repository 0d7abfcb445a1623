/*
 * Abstract binding for activity_ai_assistant that exposes thirteen views as final fields. They are
 * an AICustomEditText input, audio and background images, a bottom bar, an ask area, the answers
 * RecyclerView, a title bar, the tvPdf TextView and several plain Views. Every inflate overload
 * calls ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing
 * root. A subclass locates the views and supplies them to the protected constructor.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.AICustomEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAiAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AICustomEditText etContent;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final View vwAnswerBottom;

  @NonNull
  public final View vwBottom;

  @NonNull
  public final View vwCover;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwRight;

  /**
   * The thirteen views arrive in field order. A subclass that passes them in the wrong order
   * could, for example, store vwCover in vwBottom without a compile error, since both are View.
   */
  protected ActivityAiAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AICustomEditText etContent, ImageView ivAudio, ImageView ivBg, LinearLayout llBottom,
      RelativeLayout rlAsk, RecyclerView rvAnswers, CustomTitleBar toolbar, TextView tvPdf,
      View vwAnswerBottom, View vwBottom, View vwCover, View vwLine, View vwRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAudio = ivAudio;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.rlAsk = rlAsk;
    this.rvAnswers = rvAnswers;
    this.toolbar = toolbar;
    this.tvPdf = tvPdf;
    this.vwAnswerBottom = vwAnswerBottom;
    this.vwBottom = vwBottom;
    this.vwCover = vwCover;
    this.vwLine = vwLine;
    this.vwRight = vwRight;
  }

  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the new view.
    return ViewDataBinding.<ActivityAiAssistantBinding>inflateInternal(inflater, R.layout.activity_ai_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityAiAssistantBinding>inflateInternal(inflater, R.layout.activity_ai_assistant, null, false, component);
  }

  public static ActivityAiAssistantBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_ai_assistant layout for the binding to be
    // found.
    return (ActivityAiAssistantBinding)bind(component, view, R.layout.activity_ai_assistant);
  }
}
