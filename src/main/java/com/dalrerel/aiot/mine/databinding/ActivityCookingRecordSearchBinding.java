/*
 * Declares the view handles for the activity_cooking_record_search layout, which include a
 * clearable search field, a history FlexboxLayout, two RecyclerViews and a SmartRefreshLayout.
 * Creation runs through the static inflate and bind methods into ViewDataBinding, and the concrete
 * subclass fills the fields through the protected constructor. The overloads without a component
 * use DataBindingUtil's default component, and the fields are set once and stay fixed.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityCookingRecordSearchBinding extends ViewDataBinding {

    /**
     * The sixteen final fields are the binding's only state, and the constructor assigns them
     * exactly once.
     */
    @NonNull
    public final ClearEditText edtSearch;
    @NonNull
    public final FlexboxLayout flHistoryContainer;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvOftenCookingRecipes;
    @NonNull
    public final RecyclerView rvRecordSearch;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvDeleteAll;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvOftenCooking;
    @NonNull
    public final View vwLine;

    /**
     * Parameters are in alphabetical order. Both RecyclerViews and five TextViews share a type, so
     * a subclass must keep this order or the views get crossed without any compile error.
     */
    protected ActivityCookingRecordSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ClearEditText edtSearch, FlexboxLayout flHistoryContainer,
            FrameLayout flSearch, ImageView ivDelete, ImageView ivLeft, LinearLayout llTop,
            RelativeLayout rlRoot, RecyclerView rvOftenCookingRecipes, RecyclerView rvRecordSearch,
            SmartRefreshLayout smartRefreshLayout, TextView tvAudio, TextView tvComplete,
            TextView tvDeleteAll, TextView tvHistory, TextView tvOftenCooking, View vwLine) {
        // Passes the observable-field count to the base class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.flHistoryContainer = flHistoryContainer;
        this.flSearch = flSearch;
        this.ivDelete = ivDelete;
        this.ivLeft = ivLeft;
        this.llTop = llTop;
        this.rlRoot = rlRoot;
        this.rvOftenCookingRecipes = rvOftenCookingRecipes;
        this.rvRecordSearch = rvRecordSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAudio = tvAudio;
        this.tvComplete = tvComplete;
        this.tvDeleteAll = tvDeleteAll;
        this.tvHistory = tvHistory;
        this.tvOftenCooking = tvOftenCooking;
        this.vwLine = vwLine;
    }

    @NonNull
    public static ActivityCookingRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_record_search, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cooking_record_search. The returned binding wraps the layout
        // root, whether or not it is attached to root.
        return ViewDataBinding.<ActivityCookingRecordSearchBinding>inflateInternal(
                inflater, R.layout.activity_cooking_record_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCookingRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_record_search, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to calling inflateInternal with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCookingRecordSearchBinding>inflateInternal(
                inflater, R.layout.activity_cooking_record_search, null, false, component);
    }

    public static ActivityCookingRecordSearchBinding bind(@NonNull View view) {
        // For a view that was already inflated as this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCookingRecordSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for the root of activity_cooking_record_search.
        return (ActivityCookingRecordSearchBinding)bind(component, view, R.layout.activity_cooking_record_search);
    }
}
