/*
 * Holds typed handles for the activity_airecipe_interests layout: 21 final view fields. They
 * include five Buttons, three LinearLayouts, three RecyclerViews, four TextViews, a
 * NestedScrollView and a title bar. Calling code reaches views through these fields instead of
 * looking them up by id. The inflate and bind overloads mirror each other: those without a
 * component resolve DataBindingUtil's default and forward to deprecated variants. Those variants
 * inflate or bind R.layout.activity_airecipe_interests. A subclass fills every field once through
 * the protected constructor.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAirecipeInterestsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext1;

    @NonNull
    public final Button btnNext2;

    @NonNull
    public final Button btnPrevious1;

    @NonNull
    public final Button btnPrevious2;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivRobot;

    @NonNull
    public final LinearLayout llQuestion1;

    @NonNull
    public final LinearLayout llQuestion2;

    @NonNull
    public final LinearLayout llQuestion3;

    @NonNull
    public final NestedScrollView nsvContainer;

    @NonNull
    public final RecyclerView rvAnswers1;

    @NonNull
    public final RecyclerView rvAnswers2;

    @NonNull
    public final RecyclerView rvAnswers3;

    @NonNull
    public final CustomTitleBar toolbar;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Only answer lists 1 and 3 have a bottom view field. There is no field for a second one.
     */
    @NonNull
    public final View vwAnswer1Bottom;

    @NonNull
    public final View vwAnswer3Bottom;

    /**
     * Parameters follow the same order as the fields, and each is stored unchanged. Several views
     * share a type, so a subclass that swaps two of them would still compile but bind the wrong
     * view.
     */
    protected ActivityAirecipeInterestsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNext1, Button btnNext2, Button btnPrevious1,
        Button btnPrevious2, Button btnSubmit, ImageView ivBg, ImageView ivRobot,
        LinearLayout llQuestion1, LinearLayout llQuestion2, LinearLayout llQuestion3,
        NestedScrollView nsvContainer, RecyclerView rvAnswers1, RecyclerView rvAnswers2,
        RecyclerView rvAnswers3, CustomTitleBar toolbar, TextView tvSkip, TextView tvTitle1,
        TextView tvTitle2, TextView tvTitle3, View vwAnswer1Bottom, View vwAnswer3Bottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext1 = btnNext1;
        this.btnNext2 = btnNext2;
        this.btnPrevious1 = btnPrevious1;
        this.btnPrevious2 = btnPrevious2;
        this.btnSubmit = btnSubmit;
        this.ivBg = ivBg;
        this.ivRobot = ivRobot;
        this.llQuestion1 = llQuestion1;
        this.llQuestion2 = llQuestion2;
        this.llQuestion3 = llQuestion3;
        this.nsvContainer = nsvContainer;
        this.rvAnswers1 = rvAnswers1;
        this.rvAnswers2 = rvAnswers2;
        this.rvAnswers3 = rvAnswers3;
        this.toolbar = toolbar;
        this.tvSkip = tvSkip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.vwAnswer1Bottom = vwAnswer1Bottom;
        this.vwAnswer3Bottom = vwAnswer3Bottom;
    }

    @NonNull
    public static ActivityAirecipeInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and forwards, so this overload and the deprecated one
        // build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirecipeInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the overloads without a root, this one attaches the inflated root to root when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAirecipeInterestsBinding>inflateInternal(inflater, R.layout.activity_airecipe_interests, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAirecipeInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirecipeInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to calling the four-argument variant with a null root and false.
        return ViewDataBinding.<ActivityAirecipeInterestsBinding>inflateInternal(inflater, R.layout.activity_airecipe_interests, null, false, component);
    }

    public static ActivityAirecipeInterestsBinding bind(@NonNull View view) {
        // Uses the default component, keeping binding and inflation on the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAirecipeInterestsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view tree already inflated from this layout without inflating it again. The cast
        // relies on the layout id matching.
        return (ActivityAirecipeInterestsBinding)bind(component, view, R.layout.activity_airecipe_interests);
    }
}
