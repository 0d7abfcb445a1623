/*
 * Provides six final view fields for the activity_airecipe_interests_generate layout, among them a
 * RatioRelativeLayout from the common.ui.view package. It also provides the static entry points
 * that create the binding. inflate without a component resolves DataBindingUtil's default and
 * forwards to the deprecated overload, which calls inflateInternal with this layout's id. bind
 * does the same for an existing view tree. Only a subclass can call the protected constructor that
 * assigns the fields.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.common.ui.view.RatioRelativeLayout;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAirecipeInterestsGenerateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBigRobot;

    @NonNull
    public final RatioRelativeLayout rrlBg;

    @NonNull
    public final CustomTitleBar toolbar;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTips;

    /**
     * Stores each view as given. ivBg and ivBigRobot are both ImageViews, and tvBack and tvTips
     * are both TextViews, so a subclass that swapped either pair would compile yet bind the wrong
     * views.
     */
    protected ActivityAirecipeInterestsGenerateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBg, ImageView ivBigRobot, RatioRelativeLayout rrlBg,
        CustomTitleBar toolbar, TextView tvBack, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBigRobot = ivBigRobot;
        this.rrlBg = rrlBg;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityAirecipeInterestsGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirecipeInterestsGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityAirecipeInterestsGenerateBinding>inflateInternal(inflater, R.layout.activity_airecipe_interests_generate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAirecipeInterestsGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirecipeInterestsGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached until the caller places
        // it.
        return ViewDataBinding.<ActivityAirecipeInterestsGenerateBinding>inflateInternal(inflater, R.layout.activity_airecipe_interests_generate, null, false, component);
    }

    public static ActivityAirecipeInterestsGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAirecipeInterestsGenerateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from activity_airecipe_interests_generate, since that id
        // selects which binding the base class builds.
        return (ActivityAirecipeInterestsGenerateBinding)bind(component, view, R.layout.activity_airecipe_interests_generate);
    }
}
