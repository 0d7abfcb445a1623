/*
 * Holds the nineteen views of the activity_advice_feedback layout as public final fields. The
 * layout has a question type group, a device picker with an empty state, a text input with a
 * counter, a photo list and a submit button. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_advice_feedback, and every bind overload
 * resolves to ViewDataBinding.bind with the same id. The caller only supplies the parent, whether
 * to attach, and the binding component. Deprecated overloads take the component explicitly. The
 * others fill in DataBindingUtil's default component and delegate to them.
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

public abstract class ActivityAdviceFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnFeedbackSubmit;
  @NonNull
  public final android.widget.EditText etQuestionInput;
  @NonNull
  public final android.widget.LinearLayout llDevice;
  @NonNull
  public final android.widget.LinearLayout llTiny;
  @NonNull
  public final android.widget.RadioButton rbFeedbackDevice;
  @NonNull
  public final android.widget.RadioButton rbFeedbackRecipe;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPhoto;
  @NonNull
  public final android.widget.RadioGroup rgQuestionTags;
  @NonNull
  public final android.widget.RelativeLayout rlNoDevice;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvDeviceName;
  @NonNull
  public final android.widget.TextView tvFeedbackQuestionDescription;
  @NonNull
  public final android.widget.TextView tvFeedbackQuestionMedia;
  @NonNull
  public final android.widget.TextView tvInputCount;
  @NonNull
  public final android.widget.TextView tvMineDevice;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * The parameters must arrive in exactly this order. Many of them share a type: nine TextViews,
   * two RecyclerViews, two RadioButtons and two LinearLayouts. A swap among them compiles and
   * silently points a field at the wrong view, for example tvName at the content text.
   */
  protected ActivityAdviceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFeedbackSubmit,
      android.widget.EditText etQuestionInput,
      android.widget.LinearLayout llDevice,
      android.widget.LinearLayout llTiny,
      android.widget.RadioButton rbFeedbackDevice,
      android.widget.RadioButton rbFeedbackRecipe,
      androidx.recyclerview.widget.RecyclerView rcvPhoto,
      android.widget.RadioGroup rgQuestionTags,
      android.widget.RelativeLayout rlNoDevice,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvContent,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvFeedbackQuestionDescription,
      android.widget.TextView tvFeedbackQuestionMedia,
      android.widget.TextView tvInputCount,
      android.widget.TextView tvMineDevice,
      android.widget.TextView tvName,
      android.widget.TextView tvSelect) {
    // The base class is given the number of observable fields to track. The feedback binding in
    // this document passes 0, so no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once. Being final, the references cannot be replaced later, so the same
    // binding keeps pointing at the same views for as long as it lives.
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etQuestionInput = etQuestionInput;
    this.llDevice = llDevice;
    this.llTiny = llTiny;
    this.rbFeedbackDevice = rbFeedbackDevice;
    this.rbFeedbackRecipe = rbFeedbackRecipe;
    this.rcvPhoto = rcvPhoto;
    this.rgQuestionTags = rgQuestionTags;
    this.rlNoDevice = rlNoDevice;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDeviceName = tvDeviceName;
    this.tvFeedbackQuestionDescription = tvFeedbackQuestionDescription;
    this.tvFeedbackQuestionMedia = tvFeedbackQuestionMedia;
    this.tvInputCount = tvInputCount;
    this.tvMineDevice = tvMineDevice;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_advice_feedback into root as requested and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityAdviceFeedbackBinding>inflateInternal(inflater, R.layout.activity_advice_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned on its own. Its root
    // element's layout parameters are not applied until the caller places it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityAdviceFeedbackBinding>inflateInternal(inflater, R.layout.activity_advice_feedback, null, false, component);
  }

  public static ActivityAdviceFeedbackBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_advice_feedback, because this layout id is
    // what ViewDataBinding.bind is given.
    return (ActivityAdviceFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_advice_feedback);
  }
}
