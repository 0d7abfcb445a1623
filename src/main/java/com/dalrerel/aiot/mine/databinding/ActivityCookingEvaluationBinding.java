/*
 * Declares the typed view handles for the activity_cooking_evaluation layout, which include rating
 * rows, a text input, a grid, a slide button and a page title bar. The static inflate and bind
 * methods lead into ViewDataBinding, which builds the concrete subclass and fills every field
 * through the protected constructor. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the Object-typed overloads. The fields hold
 * the only state, and they are fixed once construction ends.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.RoundImageView;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.common.ui.view.WarpLinearLayout;
import com.dalrerel.aiot.common.ui.view.gridlayout.XGridLayout;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityCookingEvaluationBinding extends ViewDataBinding {

    /**
     * Each public field is final, and the constructor assigns it exactly once from the matching
     * parameter. Callers may read these handles directly but can never reassign them.
     */
    @NonNull
    public final TextView tvNotbad;
    @NonNull
    public final TextView tvOrdinary;
    @NonNull
    public final TextView tvExclusive;
    @NonNull
    public final SlideButton slideBtn;
    @NonNull
    public final WarpLinearLayout warpLinearLayout;
    @NonNull
    public final LinearLayout llFantastic;
    @NonNull
    public final ImageView ivFantasticSelected;
    @NonNull
    public final XGridLayout xgrid;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView tvDynamicSyn;
    @NonNull
    public final LinearLayout llNotbad;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final ImageView ivNotbad;
    @NonNull
    public final TextView tvFantastic;
    @NonNull
    public final RoundImageView ivCookingImg;
    @NonNull
    public final NestedScrollView nScrollView;
    @NonNull
    public final FrameLayout flPageBack;
    @NonNull
    public final TextView tvTextNum;
    @NonNull
    public final LinearLayout llDynamicSyn;
    @NonNull
    public final ImageView ivNotbadSelected;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvLevelTag;
    @NonNull
    public final LinearLayout llOrdinary;
    @NonNull
    public final View line1;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final ImageView ivOrdinarySelected;
    @NonNull
    public final TextView tvCookingName;
    @NonNull
    public final FrameLayout flPageTitle;
    @NonNull
    public final ImageView ivOrdinary;
    @NonNull
    public final View viewGap;
    @NonNull
    public final ImageView ivFantastic;
    @NonNull
    public final ImageView ivPageBackBtn;
    @NonNull
    public final TextView tvPageTitleStr;
    @NonNull
    public final RelativeLayout rlLine;

    /**
     * Parameters are in alphabetical order by name, not in field declaration order, and a subclass
     * must pass views in this order. Many parameters share a type, such as TextView or ImageView,
     * so swapping two of them still compiles but wires the wrong views.
     */
    protected ActivityCookingEvaluationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etContent, FrameLayout flPageBack,
            FrameLayout flPageTitle, RoundImageView ivCookingImg, ImageView ivFantastic,
            ImageView ivFantasticSelected, ImageView ivNotbad, ImageView ivNotbadSelected,
            ImageView ivOrdinary, ImageView ivOrdinarySelected, ImageView ivPageBackBtn,
            ImageView ivSubmit, View line1, View line2, View line3, LinearLayout llDynamicSyn,
            LinearLayout llFantastic, LinearLayout llNotbad, LinearLayout llOrdinary,
            NestedScrollView nScrollView, RelativeLayout rlLine, SlideButton slideBtn,
            TextView tvCookingName, TextView tvDynamicSyn, TextView tvExclusive,
            TextView tvFantastic, TextView tvLevelTag, TextView tvNotbad, TextView tvOrdinary,
            TextView tvPageTitleStr, TextView tvSubmit, TextView tvTextNum, View viewGap,
            WarpLinearLayout warpLinearLayout, XGridLayout xgrid) {
        // The local field count is the number of observable fields the base class tracks. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNotbad = tvNotbad;
        this.tvOrdinary = tvOrdinary;
        this.tvExclusive = tvExclusive;
        this.slideBtn = slideBtn;
        this.warpLinearLayout = warpLinearLayout;
        this.llFantastic = llFantastic;
        this.ivFantasticSelected = ivFantasticSelected;
        this.xgrid = xgrid;
        this.line3 = line3;
        this.tvDynamicSyn = tvDynamicSyn;
        this.llNotbad = llNotbad;
        this.tvSubmit = tvSubmit;
        this.ivNotbad = ivNotbad;
        this.tvFantastic = tvFantastic;
        this.ivCookingImg = ivCookingImg;
        this.nScrollView = nScrollView;
        this.flPageBack = flPageBack;
        this.tvTextNum = tvTextNum;
        this.llDynamicSyn = llDynamicSyn;
        this.ivNotbadSelected = ivNotbadSelected;
        this.line2 = line2;
        this.tvLevelTag = tvLevelTag;
        this.llOrdinary = llOrdinary;
        this.line1 = line1;
        this.etContent = etContent;
        this.ivSubmit = ivSubmit;
        this.ivOrdinarySelected = ivOrdinarySelected;
        this.tvCookingName = tvCookingName;
        this.flPageTitle = flPageTitle;
        this.ivOrdinary = ivOrdinary;
        this.viewGap = viewGap;
        this.ivFantastic = ivFantastic;
        this.ivPageBackBtn = ivPageBackBtn;
        this.tvPageTitleStr = tvPageTitleStr;
        this.rlLine = rlLine;
    }

    @NonNull
    public static ActivityCookingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_evaluation, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cooking_evaluation under root. When attachToRoot is true, the
        // new views join root; the returned binding always wraps the layout's own root view.
        return ViewDataBinding.<ActivityCookingEvaluationBinding>inflateInternal(
                inflater, R.layout.activity_cooking_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCookingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation with no parent: the result is detached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_evaluation, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false matches inflate(inflater, null, false, component), so this is a
        // shorter form of that call.
        return ViewDataBinding.<ActivityCookingEvaluationBinding>inflateInternal(
                inflater, R.layout.activity_cooking_evaluation, null, false, component);
    }

    /**
     * Binds a view that was already inflated and is the root of this layout, using the default
     * component.
     */
    public static ActivityCookingEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCookingEvaluationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to activity_cooking_evaluation. A view from another
        // layout yields a binding of a different type.
        return (ActivityCookingEvaluationBinding)bind(component, view, R.layout.activity_cooking_evaluation);
    }
}
