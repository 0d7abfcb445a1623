/*
 * Binds the views of the layout_home_scene resource to typed fields: a scene list, a radio group
 * with two choices, a title and a view named vwStickScene. It also holds a HomeFragmentNew
 * variable. The inflate overloads create the view tree from the layout id, and the bind overloads
 * attach to an existing view. Both use the default binding component unless one is given. A
 * subclass supplies the views through the protected constructor and implements setViewM.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.home.HomeFragmentNew;

public abstract class LayoutHomeSceneBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioButton rbToNew;

  @NonNull
  public final RecyclerView rcvScene;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final View vwStickScene;

  @Bindable
  protected HomeFragmentNew mViewM;

  /**
   * Each argument is stored in the field of the same role by position, so a subclass must keep
   * this order when casting from its bindings array.
   */
  protected LayoutHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbRecommend, RadioButton rbToNew, RecyclerView rcvScene, RadioGroup rgSwitch,
      TextView tvSceneTitle, View vwStickScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRecommend = rbRecommend;
    this.rbToNew = rbToNew;
    this.rcvScene = rcvScene;
    this.rgSwitch = rgSwitch;
    this.tvSceneTitle = tvSceneTitle;
    this.vwStickScene = vwStickScene;
  }

  /**
   * Subclasses store the fragment and schedule a rebind, so the effect on views is deferred to the
   * next binding pass.
   */
  public abstract void setViewM(@Nullable HomeFragmentNew viewM);

  @Nullable
  public HomeFragmentNew getViewM() {
    return mViewM;
  }

  @NonNull
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_scene, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_scene, null, false, component);
  }

  public static LayoutHomeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of layout_home_scene; the cast holds only for that layout.
    return (LayoutHomeSceneBinding)bind(component, view, R.layout.layout_home_scene);
  }
}
