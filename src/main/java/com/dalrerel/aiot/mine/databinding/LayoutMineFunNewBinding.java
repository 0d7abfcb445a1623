/*
 * Declares typed view fields and a MineFragment variable for the layout_mine_fun_new layout, and
 * adds static factories that inflate or bind it. A concrete subclass fills the fields through the
 * protected constructor and implements setViewM. The factories without a component argument
 * forward to the ones that take DataBindingUtil's default component. Those call inflateInternal or
 * bind with this layout's id and cast the result.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineFragment;

public abstract class LayoutMineFunNewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MineFragment mViewM;
    /**
     * The six FrameLayout entries are final and set once by the constructor; a subclass passes
     * them in from its bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout fivBasket;
    @NonNull
    public final android.widget.FrameLayout fivCookRecord;
    @NonNull
    public final android.widget.FrameLayout fivMineActivity;
    @NonNull
    public final android.widget.FrameLayout fivMineFavorite;
    @NonNull
    public final android.widget.FrameLayout fivMineRecipe;
    @NonNull
    public final android.widget.FrameLayout fivRecommendedBuy;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected LayoutMineFunNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fivBasket
        , android.widget.FrameLayout fivCookRecord
        , android.widget.FrameLayout fivMineActivity
        , android.widget.FrameLayout fivMineFavorite
        , android.widget.FrameLayout fivMineRecipe
        , android.widget.FrameLayout fivRecommendedBuy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivBasket = fivBasket;
        this.fivCookRecord = fivCookRecord;
        this.fivMineActivity = fivMineActivity;
        this.fivMineFavorite = fivMineFavorite;
        this.fivMineRecipe = fivMineRecipe;
        this.fivRecommendedBuy = fivRecommendedBuy;
    }
    /**
     * Left abstract so an implementation can also mark itself dirty and request a rebind; writing
     * mViewM alone would not refresh any view.
     */
    public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment ViewM);
    @Nullable
    public com.dalrerel.aiot.mine.ui.mine.MineFragment getViewM() {
        // Returns whatever setViewM last stored, which is null before the first call.
        return mViewM;
    }

    @NonNull
    public static LayoutMineFunNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFunNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ((LayoutMineFunNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fun_new, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutMineFunNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFunNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached.
        return ((LayoutMineFunNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fun_new, null, false, component));
    }
    public static LayoutMineFunNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineFunNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (LayoutMineFunNewBinding)bind(component, view, R.layout.layout_mine_fun_new);
    }
}
