/*
 * Gives typed, final references to the forty views of layout activity_raffle_event, so calling
 * code can reach them without looking them up by id. All inflate overloads and the first bind end
 * in ViewDataBinding with that layout id; the overloads without a component parameter pass in
 * DataBindingUtil's default component. The protected constructor only stores the views it is
 * given, so a subclass must find each view and pass it in the declared parameter order. No
 * bindable variables are declared on this type.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.food.R;

public abstract class ActivityRaffleEventBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flExpend;
    @NonNull
    public final android.widget.FrameLayout flSuccess;
    /**
     * This is a second CustomTitleBar next to toolbar. Both have the same type, so swapping them
     * in the constructor would compile but would wire up the wrong views.
     */
    @NonNull
    public final com.android.baseconfig.common.views.CustomTitleBar holdToolbar;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivFokBg;
    @NonNull
    public final android.widget.ImageView ivPrizePools;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final android.widget.ImageView ivSuccessClose;
    @NonNull
    public final com.android.baseconfig.common.views.RoundImageView rivFok;
    @NonNull
    public final com.android.baseconfig.common.views.RoundImageView rivTopFok;
    @NonNull
    public final android.widget.RelativeLayout rlActivityPools;
    @NonNull
    public final android.widget.RelativeLayout rlCurrentRanking;
    @NonNull
    public final android.widget.RelativeLayout rlInvite;
    @NonNull
    public final android.widget.RelativeLayout rlInviteList;
    @NonNull
    public final android.widget.RelativeLayout rlVoteSuccess;
    /**
     * One of four RecyclerViews. They share a type, so their constructor positions, not their
     * types, decide which list each field refers to.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInviteList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInvites;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRafflePools;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRankings;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * A StickyNestedScrollView from the yanzhenjie recyclerview library, kept as a final field
     * like the other views.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.widget.StickyNestedScrollView svContent;
    @NonNull
    public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvCollapse;
    @NonNull
    public final android.widget.TextView tvExpend;
    /**
     * ShapeTextView is a project view type; the constructor receives it in the same positional way
     * as the plain TextViews around it.
     */
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInvite;
    @NonNull
    public final android.widget.TextView tvInviteListSubTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteListTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteMore;
    @NonNull
    public final android.widget.TextView tvInviteSubTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteTitle;
    @NonNull
    public final android.widget.TextView tvPoolsSubTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvPoolsTitle;
    @NonNull
    public final android.widget.TextView tvRaffleCount;
    @NonNull
    public final android.widget.TextView tvRankingSubTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvRankingTitle;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvTopInvite;
    @NonNull
    public final com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvVoteSuccess;
    @NonNull
    public final android.widget.TextView tvVoteSuccessTips;
    @NonNull
    public final android.view.View vwBottom;
    @NonNull
    public final android.view.View vwStick;
    /**
     * The parameters are positional, and many share a type (TextView, ShapeTextView, RecyclerView,
     * RelativeLayout). A caller that swaps two arguments of the same type still compiles and casts
     * without error, but wires each field to the wrong view. _localFieldCount tells the base class
     * how many observable fields to track; the concrete class passes 0.
     */
    protected ActivityRaffleEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flExpend, android.widget.FrameLayout flSuccess, com.android.baseconfig.common.views.CustomTitleBar holdToolbar
        , android.widget.ImageView ivBg, android.widget.ImageView ivFokBg, android.widget.ImageView ivPrizePools
        , android.widget.ImageView ivRule, android.widget.ImageView ivSuccessClose, com.android.baseconfig.common.views.RoundImageView rivFok
        , com.android.baseconfig.common.views.RoundImageView rivTopFok, android.widget.RelativeLayout rlActivityPools, android.widget.RelativeLayout rlCurrentRanking
        , android.widget.RelativeLayout rlInvite, android.widget.RelativeLayout rlInviteList, android.widget.RelativeLayout rlVoteSuccess
        , androidx.recyclerview.widget.RecyclerView rvInviteList, androidx.recyclerview.widget.RecyclerView rvInvites, androidx.recyclerview.widget.RecyclerView rvRafflePools
        , androidx.recyclerview.widget.RecyclerView rvRankings, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, com.yanzhenjie.recyclerview.widget.StickyNestedScrollView svContent
        , com.android.baseconfig.common.views.CustomTitleBar toolbar, android.widget.TextView tvCollapse, android.widget.TextView tvExpend
        , com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInvite, android.widget.TextView tvInviteListSubTitle, com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteListTitle
        , com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteMore, android.widget.TextView tvInviteSubTitle, com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvInviteTitle
        , android.widget.TextView tvPoolsSubTitle, com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvPoolsTitle, android.widget.TextView tvRaffleCount
        , android.widget.TextView tvRankingSubTitle, com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvRankingTitle, com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvTopInvite
        , com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView tvVoteSuccess, android.widget.TextView tvVoteSuccessTips, android.view.View vwBottom
        , android.view.View vwStick) {
        // The base class is set up with the component, root and field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flExpend = flExpend;
        this.flSuccess = flSuccess;
        this.holdToolbar = holdToolbar;
        this.ivBg = ivBg;
        this.ivFokBg = ivFokBg;
        this.ivPrizePools = ivPrizePools;
        this.ivRule = ivRule;
        this.ivSuccessClose = ivSuccessClose;
        this.rivFok = rivFok;
        this.rivTopFok = rivTopFok;
        this.rlActivityPools = rlActivityPools;
        this.rlCurrentRanking = rlCurrentRanking;
        this.rlInvite = rlInvite;
        this.rlInviteList = rlInviteList;
        this.rlVoteSuccess = rlVoteSuccess;
        this.rvInviteList = rvInviteList;
        this.rvInvites = rvInvites;
        this.rvRafflePools = rvRafflePools;
        this.rvRankings = rvRankings;
        this.smartRefreshLayout = smartRefreshLayout;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvCollapse = tvCollapse;
        this.tvExpend = tvExpend;
        this.tvInvite = tvInvite;
        this.tvInviteListSubTitle = tvInviteListSubTitle;
        this.tvInviteListTitle = tvInviteListTitle;
        this.tvInviteMore = tvInviteMore;
        this.tvInviteSubTitle = tvInviteSubTitle;
        this.tvInviteTitle = tvInviteTitle;
        this.tvPoolsSubTitle = tvPoolsSubTitle;
        this.tvPoolsTitle = tvPoolsTitle;
        this.tvRaffleCount = tvRaffleCount;
        this.tvRankingSubTitle = tvRankingSubTitle;
        this.tvRankingTitle = tvRankingTitle;
        this.tvTopInvite = tvTopInvite;
        this.tvVoteSuccess = tvVoteSuccess;
        this.tvVoteSuccessTips = tvVoteSuccessTips;
        this.vwBottom = vwBottom;
        this.vwStick = vwStick;
    }
    /**
     * Inflates into an optional parent. With attachToRoot true, the new view is added to root;
     * with false, root only supplies layout parameters, as LayoutInflater defines.
     */
    @NonNull
    public static ActivityRaffleEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaffleEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_raffle_event and returns its binding, typed
        // through the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityRaffleEventBinding>inflateInternal(inflater, R.layout.activity_raffle_event, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view is not attached to anything.
     */
    @NonNull
    public static ActivityRaffleEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRaffleEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view whose layout parameters are
        // not taken from any container.
        return androidx.databinding.ViewDataBinding.<ActivityRaffleEventBinding>inflateInternal(inflater, R.layout.activity_raffle_event, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of activity_raffle_event.
     */
    public static ActivityRaffleEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRaffleEventBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, which is cast
        // to this type here.
        return (ActivityRaffleEventBinding)bind(component, view, R.layout.activity_raffle_event);
    }
}
