/*
 * Declares the abstract binding type for the activity_net_guide layout. It exposes that layout's
 * views as public final fields and holds one bindable variable, viewM, of type NetGuideActivity.
 * Callers get an instance through the static inflate or bind methods. All of them pass
 * R.layout.activity_net_guide to ViewDataBinding, which returns the concrete subclass that fills
 * the fields and implements setViewM. Views are reached directly through the fields, and getViewM
 * reads back whatever setViewM last stored.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ActivityNetGuideBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null and is set once by the constructor. A field therefore
   * points at the same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnNextStep;
  @NonNull
  public final android.widget.ImageView gifIv;
  @NonNull
  public final android.widget.LinearLayout llConfirmAction;
  @NonNull
  public final com.android.baseconfig.common.views.SlideButton slideBtn;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final com.dalrerel.aiot.home.view.ConfigTopView topView;
  @NonNull
  public final android.widget.TextView tvSlideTip;
  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Holds the activity whose onViewClicked handler the buttons call. Only the subclass's setViewM
   * writes it, so it is null until that call.
   */
  @Bindable
  protected com.dalrerel.aiot.home.ui.device.config.NetGuideActivity mViewM;

  /**
   * Assigns the views in the order the subclass passes them. Reordering the parameters here
   * without changing the subclass would put views into fields of the wrong type.
   */
  protected ActivityNetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnNextStep,
      android.widget.ImageView gifIv,
      android.widget.LinearLayout llConfirmAction,
      com.android.baseconfig.common.views.SlideButton slideBtn,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      com.dalrerel.aiot.home.view.ConfigTopView topView,
      android.widget.TextView tvSlideTip,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.gifIv = gifIv;
    this.llConfirmAction = llConfirmAction;
    this.slideBtn = slideBtn;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvSlideTip = tvSlideTip;
    this.tvStep = tvStep;
  }

  /**
   * The implementation stores the activity and schedules a rebind, so the button listeners follow
   * the new value. Passing null removes the listeners.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.NetGuideActivity viewM);

  @Nullable
  public com.dalrerel.aiot.home.ui.device.config.NetGuideActivity getViewM() {
    return mViewM;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityNetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component variant. Both hand the layout id
   * to the library, which builds the matching binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityNetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetGuideBinding>inflateInternal(inflater, R.layout.activity_net_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has not been placed
   * in any container yet.
   */
  @NonNull
  @Deprecated
  public static ActivityNetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetGuideBinding>inflateInternal(inflater, R.layout.activity_net_guide, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_net_guide instead of inflating a new one.
   */
  public static ActivityNetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic result is cast to this type. The view must belong to
    // activity_net_guide for the cast to hold.
    return (ActivityNetGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_net_guide);
  }
}
