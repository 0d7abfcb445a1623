/*
 * Declares typed view references for the activity_diet_analysis_result layout, plus the static
 * factories that create or attach the binding. The views are two RelativeLayouts, two
 * LinearLayouts, a RoundImageView, a RecyclerView, two ImageViews and five TextViews. The
 * constructor receives all thirteen views from a concrete subclass and stores each in a public
 * final field, so they stay fixed for the binding's lifetime. Inflation goes through
 * inflateInternal with the layout id, using DataBindingUtil's default component unless one is
 * passed. bind attaches to views that are already inflated.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.home.R;

public abstract class ActivityDietAnalysisResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final RoundImageView rivImage;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvContents;
    @NonNull
    public final TextView tvAck;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvRetakePhoto;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in field declaration order, which the subclass's casts must follow;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityDietAnalysisResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd
        , ImageView ivClose
        , LinearLayout llBottom
        , LinearLayout llMessage
        , RoundImageView rivImage
        , RelativeLayout rlRoot
        , RelativeLayout rlTop
        , RecyclerView rvContents
        , TextView tvAck
        , TextView tvDate
        , TextView tvMessage
        , TextView tvRetakePhoto
        , TextView tvTitle
    ) {
        // ViewDataBinding records the root and the component before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llMessage = llMessage;
        this.rivImage = rivImage;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.rvContents = rvContents;
        this.tvAck = tvAck;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvRetakePhoto = tvRetakePhoto;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityDietAnalysisResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDietAnalysisResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_diet_analysis_result under root, attaching it only
        // when attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityDietAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_diet_analysis_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDietAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDietAnalysisResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no parent layout parameters are applied, and the caller must add the
        // root view.
        return androidx.databinding.ViewDataBinding.<ActivityDietAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_diet_analysis_result, null, false, component);
    }
    public static ActivityDietAnalysisResultBinding bind(@NonNull View view) {
        // Uses the default component again; the two-argument bind does the lookup for an already
        // inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDietAnalysisResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_diet_analysis_result.
        return (ActivityDietAnalysisResultBinding)bind(component, view, R.layout.activity_diet_analysis_result);
    }
}
