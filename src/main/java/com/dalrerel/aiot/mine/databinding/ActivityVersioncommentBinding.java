/*
 * Gives typed access to the activity_versioncomment layout's CustomTitleBar and TextView as final
 * fields filled once by the protected constructor. Instances come from the static inflate methods,
 * which build the view tree from R.layout.activity_versioncomment, or from bind, which wraps a
 * tree already inflated. All of them reach ViewDataBinding, which creates the concrete subclass
 * that finds the two views. No layout variables are declared here.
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

public abstract class ActivityVersioncommentBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvVersionComment;

  /**
   * Parameters follow the fields' alphabetical order, toolbar before tvVersionComment.
   */
  protected ActivityVersioncommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvVersionComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvVersionComment = tvVersionComment;
  }

  @NonNull
  public static ActivityVersioncommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent-aware inflate: root supplies layout params, and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersioncommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersioncommentBinding>inflateInternal(inflater, R.layout.activity_versioncomment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersioncommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersioncommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated form with an explicit component; the parent is null and attachToRoot false, so
    // the result stands alone.
    return ViewDataBinding.<ActivityVersioncommentBinding>inflateInternal(inflater, R.layout.activity_versioncomment, null, false, component);
  }

  public static ActivityVersioncommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersioncommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVersioncommentBinding)ViewDataBinding.bind(component, view, R.layout.activity_versioncomment);
  }
}
