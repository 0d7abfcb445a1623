/*
 * Declares typed view handles for the AI service layout, plus static entry points that produce the
 * binding. The inflate overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads inflate R.layout.activity_ai_service
 * through inflateInternal, and bind does the same for a view tree that is already inflated.
 * Subclasses supply the views through the protected constructor, which stores each one once in a
 * final field.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

public abstract class ActivityAiServiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final StickyNestedScrollView svContent;

    @NonNull
    public final CustomTitleBar toolbar;

    @NonNull
    public final View vwBg;

    /**
     * Views arrive already cast by the subclass, and _localFieldCount is handed straight to the
     * base class.
     */
    protected ActivityAiServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flSearch, RecyclerView rvContent, StickyNestedScrollView svContent,
        CustomTitleBar toolbar, View vwBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearch = flSearch;
        this.rvContent = rvContent;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.vwBg = vwBg;
    }

    @NonNull
    public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so a caller that needs a custom component must go
        // through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiServiceBinding>inflateInternal(inflater, R.layout.activity_ai_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root is returned detached and
        // its XML layout params are not resolved against a parent.
        return ViewDataBinding.<ActivityAiServiceBinding>inflateInternal(inflater, R.layout.activity_ai_service, null, false, component);
    }

    public static ActivityAiServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, so the cast holds only when
        // the view came from activity_ai_service.
        return (ActivityAiServiceBinding)bind(component, view, R.layout.activity_ai_service);
    }
}
