/*
 * Declares typed access to the single text view of the layout_empty_cooking_record_v2 layout, plus
 * the static entry points that create the binding. The inflate overloads inflate that layout
 * resource, and the bind overloads attach to a view that is already inflated. Both routes go
 * through ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class LayoutEmptyCookingRecordV2Binding extends ViewDataBinding {

    /**
     * The concrete subclass passes this view in from its mapped view array; the field is final, so
     * it stays fixed for the life of the binding.
     */
    @NonNull
    public final TextView tvTip;

    /**
     * Only subclasses create instances; _localFieldCount is the number of observable fields the
     * subclass watches and goes straight to ViewDataBinding.
     */
    protected LayoutEmptyCookingRecordV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }

    @NonNull
    public static LayoutEmptyCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component, so callers normally never pass one themselves.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, a non-null root only supplies layout parameters to the
      // inflated view.
      return ViewDataBinding.<LayoutEmptyCookingRecordV2Binding>inflateInternal(inflater, R.layout.layout_empty_cooking_record_v2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passes a null parent, so the inflated root gets no layout parameters from any container.
      return ViewDataBinding.<LayoutEmptyCookingRecordV2Binding>inflateInternal(inflater, R.layout.layout_empty_cooking_record_v2, null, false, component);
    }

    public static LayoutEmptyCookingRecordV2Binding bind(@NonNull View view) {
      // Same default-component delegation as the inflate shortcuts.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyCookingRecordV2Binding bind(@NonNull View view,
        @Nullable Object component) {
      // The layout id tells ViewDataBinding which binding to build for the view; the cast depends
      // on that id being this layout's.
      return (LayoutEmptyCookingRecordV2Binding)ViewDataBinding.bind(component, view, R.layout.layout_empty_cooking_record_v2);
    }
}
