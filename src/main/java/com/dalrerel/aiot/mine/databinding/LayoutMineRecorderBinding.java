/*
 * Declares typed references to twenty-two views of the layout_mine_recorder layout together with a
 * MineFragmentV2 variable, and offers static factories that inflate or bind that layout. The views
 * reach their final fields only through the protected constructor, and an implementation must
 * supply setViewM. Factories without a component argument forward to those taking
 * DataBindingUtil's default component. Those call inflateInternal or bind with this layout's id
 * and cast the result to this type, so they return a usable object only for a view of that layout.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;

public abstract class LayoutMineRecorderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MineFragmentV2 mViewM;
    /**
     * The view fields are final and annotated non-null; each is assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final android.widget.FrameLayout flCookingPic;
    @NonNull
    public final android.widget.FrameLayout flFirstRecipeWeek;
    @NonNull
    public final android.widget.FrameLayout flRecipeWeekPic;
    @NonNull
    public final android.widget.ImageView ivCookingDefault;
    @NonNull
    public final android.widget.ImageView ivLit;
    @NonNull
    public final android.widget.ImageView ivRecipeWeekLock;
    @NonNull
    public final android.widget.ImageView ivStart1;
    @NonNull
    public final android.widget.ImageView ivStart2;
    @NonNull
    public final android.widget.ImageView ivToEval;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRecipeWeekTxt;
    /**
     * rivCooking and rivRecipeWeek use RoundImageView from a shared views package rather than a
     * platform widget, so whatever fills them must pass that exact type.
     */
    @NonNull
    public final com.android.baseconfig.common.views.RoundImageView rivCooking;
    @NonNull
    public final com.android.baseconfig.common.views.RoundImageView rivRecipeWeek;
    @NonNull
    public final android.widget.RelativeLayout rlCookingRecord;
    @NonNull
    public final android.widget.RelativeLayout rlRecipeWeek;
    @NonNull
    public final android.widget.RelativeLayout rlRecipeWeekLit;
    @NonNull
    public final android.widget.TextView tvCooking;
    @NonNull
    public final android.widget.TextView tvFitWeek;
    @NonNull
    public final android.widget.TextView tvFitWeekTitle;
    @NonNull
    public final android.widget.TextView tvRecipeWeekDate;
    /**
     * vwBg and vwTopBlank are the only fields typed as plain View rather than a widget subclass.
     */
    @NonNull
    public final android.view.View vwBg;
    @NonNull
    public final android.view.View vwTopBlank;

    /**
     * Parameters are grouped by view type and sorted by name within each group. A subclass must
     * keep this exact order, because swapping two arguments of the same type, such as ivStart1 and
     * ivStart2, still compiles but binds the wrong views.
     */
    protected LayoutMineRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCookingPic
        , android.widget.FrameLayout flFirstRecipeWeek
        , android.widget.FrameLayout flRecipeWeekPic
        , android.widget.ImageView ivCookingDefault
        , android.widget.ImageView ivLit
        , android.widget.ImageView ivRecipeWeekLock
        , android.widget.ImageView ivStart1
        , android.widget.ImageView ivStart2
        , android.widget.ImageView ivToEval
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llRecipeWeekTxt
        , com.android.baseconfig.common.views.RoundImageView rivCooking
        , com.android.baseconfig.common.views.RoundImageView rivRecipeWeek
        , android.widget.RelativeLayout rlCookingRecord
        , android.widget.RelativeLayout rlRecipeWeek
        , android.widget.RelativeLayout rlRecipeWeekLit
        , android.widget.TextView tvCooking
        , android.widget.TextView tvFitWeek
        , android.widget.TextView tvFitWeekTitle
        , android.widget.TextView tvRecipeWeekDate
        , android.view.View vwBg
        , android.view.View vwTopBlank
    ) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCookingPic = flCookingPic;
        this.flFirstRecipeWeek = flFirstRecipeWeek;
        this.flRecipeWeekPic = flRecipeWeekPic;
        this.ivCookingDefault = ivCookingDefault;
        this.ivLit = ivLit;
        this.ivRecipeWeekLock = ivRecipeWeekLock;
        this.ivStart1 = ivStart1;
        this.ivStart2 = ivStart2;
        this.ivToEval = ivToEval;
        this.llContent = llContent;
        this.llRecipeWeekTxt = llRecipeWeekTxt;
        this.rivCooking = rivCooking;
        this.rivRecipeWeek = rivRecipeWeek;
        this.rlCookingRecord = rlCookingRecord;
        this.rlRecipeWeek = rlRecipeWeek;
        this.rlRecipeWeekLit = rlRecipeWeekLit;
        this.tvCooking = tvCooking;
        this.tvFitWeek = tvFitWeek;
        this.tvFitWeekTitle = tvFitWeekTitle;
        this.tvRecipeWeekDate = tvRecipeWeekDate;
        this.vwBg = vwBg;
        this.vwTopBlank = vwTopBlank;
    }
    /**
     * Left abstract so an implementation can mark itself dirty and request a rebind; assigning
     * mViewM alone refreshes nothing.
     */
    public abstract void setViewM(@Nullable MineFragmentV2 ViewM);
    @Nullable
    public MineFragmentV2 getViewM() {
        // Returns the fragment last passed to setViewM, or null before any call.
        return mViewM;
    }

    @NonNull
    public static LayoutMineRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return ((LayoutMineRecorderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_recorder, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutMineRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return ((LayoutMineRecorderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_recorder, null, false, component));
    }
    public static LayoutMineRecorderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineRecorderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one; the cast succeeds only
        // when that view belongs to this layout.
        return (LayoutMineRecorderBinding)bind(component, view, R.layout.layout_mine_recorder);
    }
}
