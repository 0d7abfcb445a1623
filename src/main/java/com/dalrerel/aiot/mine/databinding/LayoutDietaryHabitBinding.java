/*
 * Binds layout layout_dietary_habit but exposes no views as fields, only the root through the base
 * class. Instances come from the inflate overloads, where those without a component use
 * DataBindingUtil.getDefaultComponent(), or from bind on a view already inflated from that layout.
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

public abstract class LayoutDietaryHabitBinding extends ViewDataBinding {


  /**
   * Takes no view arguments because the class keeps no view fields, so only the base class state
   * is set.
   */
  protected LayoutDietaryHabitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDietaryHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDietaryHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_dietary_habit under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutDietaryHabitBinding>inflateInternal(inflater, R.layout.layout_dietary_habit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDietaryHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDietaryHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the layout inflated without a parent and not attached.
    return ViewDataBinding.<LayoutDietaryHabitBinding>inflateInternal(inflater, R.layout.layout_dietary_habit, null, false, component);
  }

  public static LayoutDietaryHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDietaryHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found for this layout id to this type.
    return (LayoutDietaryHabitBinding)ViewDataBinding.bind(component, view, R.layout.layout_dietary_habit);
  }
}
