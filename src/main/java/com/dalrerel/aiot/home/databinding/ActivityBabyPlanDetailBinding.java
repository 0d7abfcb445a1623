/*
 * Declares typed references for the activity_baby_plan_detail layout, plus static factories that
 * inflate or bind it. The references are a BabyTitleBar, a CateringCalendarView, a RecyclerView,
 * three FrameLayouts, two ImageViews, a RelativeLayout, a ShadowLayout, a TextView, a plain View
 * and the binding of an included layout_week layout. The included layout is exposed as its own
 * LayoutWeekBinding rather than as a view. A subclass supplies all thirteen references through the
 * constructor. The inflate variants that take no component use DataBindingUtil's default one
 * before calling inflateInternal with the layout id.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.view.BabyTitleBar;
import com.dalrerel.aiot.home.view.CateringCalendarView;

public abstract class ActivityBabyPlanDetailBinding extends ViewDataBinding {

    @NonNull
    public final BabyTitleBar btbBar;
    @NonNull
    public final CateringCalendarView ccvCalendar;
    @NonNull
    public final FrameLayout flGenerateBuyList;
    @NonNull
    public final FrameLayout flRecord;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivRecordTop;
    @Nullable
    public final LayoutWeekBinding layoutWeek;
    @NonNull
    public final RelativeLayout rlLayoutBottom;
    @NonNull
    public final RecyclerView rvPlans;
    @NonNull
    public final ShadowLayout slToday;
    @NonNull
    public final TextView tvNoRecord;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vwCover;

    /**
     * Arguments come in field declaration order, and the subclass must match each cast to the
     * right slot.
     */
    protected ActivityBabyPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabyTitleBar btbBar
        , CateringCalendarView ccvCalendar
        , FrameLayout flGenerateBuyList
        , FrameLayout flRecord
        , FrameLayout frameLayout
        , ImageView ivRecord
        , ImageView ivRecordTop
        , LayoutWeekBinding layoutWeek
        , RelativeLayout rlLayoutBottom
        , RecyclerView rvPlans
        , ShadowLayout slToday
        , TextView tvNoRecord
        , View vwCover
    ) {
        // _localFieldCount counts the observable objects the subclass watches; for this layout,
        // the included binding is one of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btbBar = btbBar;
        this.ccvCalendar = ccvCalendar;
        this.flGenerateBuyList = flGenerateBuyList;
        this.flRecord = flRecord;
        this.frameLayout = frameLayout;
        this.ivRecord = ivRecord;
        this.ivRecordTop = ivRecordTop;
        this.layoutWeek = layoutWeek;
        this.rlLayoutBottom = rlLayoutBottom;
        this.rvPlans = rvPlans;
        this.slToday = slToday;
        this.tvNoRecord = tvNoRecord;
        this.vwCover = vwCover;
    }

    @NonNull
    public static ActivityBabyPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBabyPlanDetailBinding>inflateInternal(inflater, R.layout.activity_baby_plan_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBabyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return androidx.databinding.ViewDataBinding.<ActivityBabyPlanDetailBinding>inflateInternal(inflater, R.layout.activity_baby_plan_detail, null, false, component);
    }
    public static ActivityBabyPlanDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBabyPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated activity_baby_plan_detail hierarchy; the cast assumes
        // the view came from that layout.
        return (ActivityBabyPlanDetailBinding)bind(component, view, R.layout.activity_baby_plan_detail);
    }
}
