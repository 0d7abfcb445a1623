/*
 * Declares the view handles and the bindable fragment for the services layout, plus static
 * factories that either inflate layout_mine_services or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The six FrameLayout
 * fields are fixed at construction, and the subclass supplies setViewM and the actual binding of
 * clicks.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;

public abstract class LayoutMineServicesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAppService;
    @NonNull
    public final FrameLayout flBasket;
    @NonNull
    public final FrameLayout flMineActivity;
    @NonNull
    public final FrameLayout flMineFavorite;
    @NonNull
    public final FrameLayout flMineRecipe;
    @NonNull
    public final FrameLayout flRecommendedBuy;
    /**
     * Written by the subclass's setViewM and read back by getViewM. It is null until a fragment is
     * set.
     */
    @Bindable
    protected MineFragmentV2 mViewM;

    /**
     * Stores the six views once; they are final and never reassigned. The local field count goes
     * to ViewDataBinding unchanged.
     */
    protected LayoutMineServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAppService, FrameLayout flBasket, FrameLayout flMineActivity, FrameLayout flMineFavorite, FrameLayout flMineRecipe, FrameLayout flRecommendedBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAppService = flAppService;
        this.flBasket = flBasket;
        this.flMineActivity = flMineActivity;
        this.flMineFavorite = flMineFavorite;
        this.flMineRecipe = flMineRecipe;
        this.flRecommendedBuy = flRecommendedBuy;
    }

    public abstract void setViewM(@Nullable MineFragmentV2 viewM);

    @Nullable
    public MineFragmentV2 getViewM() {
        return mViewM;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not added to it.
     */
    @NonNull
    public static LayoutMineServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMineServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineServicesBinding>inflateInternal(inflater, R.layout.layout_mine_services, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static LayoutMineServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMineServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineServicesBinding>inflateInternal(inflater, R.layout.layout_mine_services, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads that take no component.
     */
    public static LayoutMineServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding produces for this view under the
        // layout_mine_services id.
        return (LayoutMineServicesBinding)bind(component, view, R.layout.layout_mine_services);
    }
}
