/*
 * Declares the view handles and bindable MineFragment of the more-service layout, with static
 * factories that inflate layout_more_service or attach to an existing view from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The seven ServiceItemView fields are set
 * once in the constructor, and the subclass provides setViewM and the wiring of clicks to the
 * fragment.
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
import com.dalrerel.aiot.mine.ui.mine.MineFragment;
import com.dalrerel.aiot.mine.view.ServiceItemView;

public abstract class LayoutMoreServiceBinding extends ViewDataBinding {
    @NonNull
    public final ServiceItemView siv400Service;
    @NonNull
    public final ServiceItemView sivFeedback;
    @NonNull
    public final ServiceItemView sivHelp;
    @NonNull
    public final ServiceItemView sivIdeaCenter;
    @NonNull
    public final ServiceItemView sivRecipeCreate;
    @NonNull
    public final ServiceItemView sivSettings;
    @NonNull
    public final ServiceItemView sivWishList;
    /**
     * Set through the subclass's setViewM and returned by getViewM. It stays null until a fragment
     * is given.
     */
    @Bindable
    protected MineFragment mViewM;

    /**
     * Keeps the seven views in final fields. The local field count is forwarded to ViewDataBinding
     * unchanged.
     */
    protected LayoutMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ServiceItemView siv400Service, ServiceItemView sivFeedback, ServiceItemView sivHelp, ServiceItemView sivIdeaCenter, ServiceItemView sivRecipeCreate, ServiceItemView sivSettings, ServiceItemView sivWishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siv400Service = siv400Service;
        this.sivFeedback = sivFeedback;
        this.sivHelp = sivHelp;
        this.sivIdeaCenter = sivIdeaCenter;
        this.sivRecipeCreate = sivRecipeCreate;
        this.sivSettings = sivSettings;
        this.sivWishList = sivWishList;
    }

    public abstract void setViewM(@Nullable MineFragment viewM);

    @Nullable
    public MineFragment getViewM() {
        return mViewM;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static LayoutMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMoreServiceBinding>inflateInternal(inflater, R.layout.layout_more_service, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the returned root view wherever
     * it belongs.
     */
    @NonNull
    public static LayoutMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMoreServiceBinding>inflateInternal(inflater, R.layout.layout_more_service, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads that take no component.
     */
    public static LayoutMoreServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding returns for this view under the layout_more_service
        // id.
        return (LayoutMoreServiceBinding)bind(component, view, R.layout.layout_more_service);
    }
}
