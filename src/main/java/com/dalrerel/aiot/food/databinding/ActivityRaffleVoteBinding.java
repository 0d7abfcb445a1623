/*
 * Gives typed, final references to the views of layout activity_raffle_vote, including two
 * IncludeLayoutStickyTopSearchBinding objects that stand for included layouts instead of single
 * views. The inflate and bind methods resolve through ViewDataBinding with that layout id, and the
 * overloads without a component fall back to DataBindingUtil's default component. The protected
 * constructor stores only what a subclass passes in, in the declared parameter order.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.food.R;

public abstract class ActivityRaffleVoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.android.baseconfig.common.views.CustomTitleBar holdToolbar;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivRule;
    /**
     * This is a nested binding, not a view; the views of the included layout are reached through
     * its own fields.
     */
    @NonNull
    public final com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding llSearch;
    /**
     * A second, separate instance of the same included binding type, so it must not be swapped
     * with llSearch in the constructor.
     */
    @NonNull
    public final com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding llStickySearch;
    @NonNull
    public final android.widget.RelativeLayout rlVotesCheck;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecipes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVotes;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.widget.StickyNestedScrollView svContent;
    @NonNull
    public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvToVote;
    @NonNull
    public final android.widget.TextView tvVoteMax;
    @NonNull
    public final android.view.View vwTop;
    /**
     * The arguments are positional and several share a type, such as the two included bindings,
     * the two RecyclerViews and the two CustomTitleBars; swapping a same-typed pair compiles but
     * wires the wrong views.
     */
    protected ActivityRaffleVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.baseconfig.common.views.CustomTitleBar holdToolbar, android.widget.ImageView ivBg, android.widget.ImageView ivRule
        , com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding llSearch, com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding llStickySearch, android.widget.RelativeLayout rlVotesCheck
        , androidx.recyclerview.widget.RecyclerView rvRecipes, androidx.recyclerview.widget.RecyclerView rvVotes, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.yanzhenjie.recyclerview.widget.StickyNestedScrollView svContent, com.android.baseconfig.common.views.CustomTitleBar toolbar, android.widget.TextView tvToVote
        , android.widget.TextView tvVoteMax, android.view.View vwTop) {
        // The base class is set up before any field is assigned; the field count tells it how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.holdToolbar = holdToolbar;
        this.ivBg = ivBg;
        this.ivRule = ivRule;
        this.llSearch = llSearch;
        this.llStickySearch = llStickySearch;
        this.rlVotesCheck = rlVotesCheck;
        this.rvRecipes = rvRecipes;
        this.rvVotes = rvVotes;
        this.smartRefreshLayout = smartRefreshLayout;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvToVote = tvToVote;
        this.tvVoteMax = tvVoteMax;
        this.vwTop = vwTop;
    }

    @NonNull
    public static ActivityRaffleVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaffleVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_raffle_vote through inflateInternal and returns the binding
        // with its type fixed by the generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityRaffleVoteBinding>inflateInternal(inflater, R.layout.activity_raffle_vote, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRaffleVoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaffleVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view is left standalone.
        return androidx.databinding.ViewDataBinding.<ActivityRaffleVoteBinding>inflateInternal(inflater, R.layout.activity_raffle_vote, null, false, component);
    }
    /**
     * Binds a view that is already inflated and expected to be the root of activity_raffle_vote,
     * using the default component.
     */
    public static ActivityRaffleVoteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRaffleVoteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout id, which is cast to this
        // type here.
        return (ActivityRaffleVoteBinding)bind(component, view, R.layout.activity_raffle_vote);
    }
}
