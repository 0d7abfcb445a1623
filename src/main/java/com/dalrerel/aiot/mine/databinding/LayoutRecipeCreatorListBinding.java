/*
 * Declares the views and factory methods for the layout_recipe_creator_list layout: one ImageView
 * and five ServiceItemView rows, plus a MineFragment variable viewM. Subclasses implement
 * setViewM, which stores the fragment in mViewM and schedules a rebind. The inflate overloads
 * inflate that layout resource, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The constructor is protected, so callers get instances through inflate or bind, while the
 * subclass holds the dirty-flag and listener logic.
 */
public abstract class LayoutRecipeCreatorListBinding extends ViewDataBinding {

	public final android.widget.ImageView ivOfficialUserTag;
	public final com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorAuditFailed;
	public final com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorListed;
	public final com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorToBeList;
	public final com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorUnderReview;
	public final com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorUnlisted;

	/**
	 * The view arguments arrive already cast from the mapped bindings array. _localFieldCount is
	 * the number of observable fields the subclass watches; the implementation passes 0.
	 */
	protected LayoutRecipeCreatorListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOfficialUserTag, com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorAuditFailed, com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorListed, com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorToBeList, com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorUnderReview, com.dalrerel.aiot.mine.view.ServiceItemView sivCreatorUnlisted) {
		super( _bindingComponent, _root, _localFieldCount);
		this.ivOfficialUserTag = ivOfficialUserTag;
		this.sivCreatorAuditFailed = sivCreatorAuditFailed;
		this.sivCreatorListed = sivCreatorListed;
		this.sivCreatorToBeList = sivCreatorToBeList;
		this.sivCreatorUnderReview = sivCreatorUnderReview;
		this.sivCreatorUnlisted = sivCreatorUnlisted;
	}

	/**
	 * The implementation also notifies BR.viewM and requests a rebind; skipping either would leave
	 * the row listeners pointing at the previous fragment.
	 */
	public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment viewM);

	public @Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment getViewM() {
		return mViewM;
	}

	@Bindable
	@Nullable
	protected com.dalrerel.aiot.mine.ui.mine.MineFragment mViewM;
	public static @NonNull LayoutRecipeCreatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutRecipeCreatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
		// inflateInternal inflates layout_recipe_creator_list and returns the binding created for
		// it, typed as this class.
		return ViewDataBinding.<LayoutRecipeCreatorListBinding>inflateInternal( inflater, com.dalrerel.aiot.mine.R.layout.layout_recipe_creator_list, root, attachToRoot, component);
	}
	public static @NonNull LayoutRecipeCreatorListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutRecipeCreatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached view, and the layout params
		// declared on its root are not applied until the caller adds it somewhere.
		return ViewDataBinding.<LayoutRecipeCreatorListBinding>inflateInternal( inflater, com.dalrerel.aiot.mine.R.layout.layout_recipe_creator_list, null, false, component);
	}
	public static @NonNull LayoutRecipeCreatorListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutRecipeCreatorListBinding bind(@NonNull View view, @Nullable Object component) {
		// bind looks up the binding by the layout id, so the cast holds only for a view inflated
		// from layout_recipe_creator_list.
		return (LayoutRecipeCreatorListBinding)bind(component, view, com.dalrerel.aiot.mine.R.layout.layout_recipe_creator_list);
	}
}
