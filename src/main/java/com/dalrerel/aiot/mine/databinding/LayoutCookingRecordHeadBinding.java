/*
 * Holds the ten views of layout layout_cooking_record_head, a RadioGroup, three RadioButtons, five
 * TextViews and a plain View, as final fields set once by the subclass constructor. Callers get an
 * instance from an inflate overload, where those without a component use
 * DataBindingUtil.getDefaultComponent(), or from bind on a root already inflated from that layout.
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

public abstract class LayoutCookingRecordHeadBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioButton rbAll;
  @NonNull
  public final android.widget.RadioButton rbEal;
  @NonNull
  public final android.widget.RadioButton rbNoEal;
  @NonNull
  public final android.widget.RadioGroup rgCheck;
  @NonNull
  public final android.widget.TextView tvBeyondUser;
  @NonNull
  public final android.widget.TextView tvCookingCount;
  @NonNull
  public final android.widget.TextView tvFitWeek;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvWeeklyReport;
  @NonNull
  public final android.view.View vwAnchor;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass passes its id
   * slots out of sequence, for example slot 8 to rbAll and slot 10 to rbEal. _localFieldCount is
   * passed on unchanged.
   */
  protected LayoutCookingRecordHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbAll,
      android.widget.RadioButton rbEal,
      android.widget.RadioButton rbNoEal,
      android.widget.RadioGroup rgCheck,
      android.widget.TextView tvBeyondUser,
      android.widget.TextView tvCookingCount,
      android.widget.TextView tvFitWeek,
      android.widget.TextView tvUserName,
      android.widget.TextView tvWeeklyReport,
      android.view.View vwAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbEal = rbEal;
    this.rbNoEal = rbNoEal;
    this.rgCheck = rgCheck;
    this.tvBeyondUser = tvBeyondUser;
    this.tvCookingCount = tvCookingCount;
    this.tvFitWeek = tvFitWeek;
    this.tvUserName = tvUserName;
    this.tvWeeklyReport = tvWeeklyReport;
    this.vwAnchor = vwAnchor;
  }

  @NonNull
  public static LayoutCookingRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCookingRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_cooking_record_head under root, attaches it only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<LayoutCookingRecordHeadBinding>inflateInternal(inflater, R.layout.layout_cooking_record_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCookingRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCookingRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller decides where to add the result.
    return ViewDataBinding.<LayoutCookingRecordHeadBinding>inflateInternal(inflater, R.layout.layout_cooking_record_head, null, false, component);
  }

  public static LayoutCookingRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCookingRecordHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found on view for this layout id to this type.
    return (LayoutCookingRecordHeadBinding)ViewDataBinding.bind(component, view, R.layout.layout_cooking_record_head);
  }
}
