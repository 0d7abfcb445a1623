/*
 * Exposes the three views of the activity_ai_service_new layout as final fields and offers static
 * inflate and bind entry points. Overloads without a component resolve DataBindingUtil's default
 * one and forward to the deprecated variants. Those variants call inflateInternal or bind with
 * this layout's id. The protected constructor is the only place the fields are set.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAiServiceNewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final CustomTitleBar toolbar;

    @NonNull
    public final View vwBg;

    /**
     * Each view is stored as given, and _localFieldCount goes straight to the base class.
     */
    protected ActivityAiServiceNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvContent, CustomTitleBar toolbar, View vwBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.toolbar = toolbar;
        this.vwBg = vwBg;
    }

    @NonNull
    public static ActivityAiServiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding keeps a single inflation path, with only the component differing between the
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAiServiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiServiceNewBinding>inflateInternal(inflater, R.layout.activity_ai_service_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAiServiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a parent or set it as content.
        return ViewDataBinding.<ActivityAiServiceNewBinding>inflateInternal(inflater, R.layout.activity_ai_service_new, null, false, component);
    }

    public static ActivityAiServiceNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiServiceNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one the view was inflated from for the cast to this type to
        // hold.
        return (ActivityAiServiceNewBinding)bind(component, view, R.layout.activity_ai_service_new);
    }
}
