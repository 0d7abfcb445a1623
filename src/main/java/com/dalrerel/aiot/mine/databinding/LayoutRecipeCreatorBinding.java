/*
 * Declares the binding for the recipe-creator layout: one RoundImageView handle, a bindable
 * MineFragment, and static factories that inflate layout_recipe_creator or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * setViewM is left abstract for the concrete subclass.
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

import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineFragment;

public abstract class LayoutRecipeCreatorBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView rivRecipeCreator;
    /**
     * Returned by getViewM and written by the subclass's setViewM. It is null until a fragment is
     * set.
     */
    @Bindable
    protected MineFragment mViewM;

    /**
     * The image view is stored once in a final field; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected LayoutRecipeCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rivRecipeCreator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivRecipeCreator = rivRecipeCreator;
    }

    public abstract void setViewM(@Nullable MineFragment viewM);

    @Nullable
    public MineFragment getViewM() {
        return mViewM;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the result is not added
     * to it.
     */
    @NonNull
    public static LayoutRecipeCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecipeCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecipeCreatorBinding>inflateInternal(inflater, R.layout.layout_recipe_creator, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static LayoutRecipeCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecipeCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecipeCreatorBinding>inflateInternal(inflater, R.layout.layout_recipe_creator, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads that take no component.
     */
    public static LayoutRecipeCreatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecipeCreatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding gives for this view under the layout_recipe_creator
        // id.
        return (LayoutRecipeCreatorBinding)bind(component, view, R.layout.layout_recipe_creator);
    }
}
