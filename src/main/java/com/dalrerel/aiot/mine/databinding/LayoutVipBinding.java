/*
 * Declares thirteen view fields and the factory methods for the layout_vip layout, with a
 * MineFragment variable viewM as the only binding variable. The implementing class handles
 * setViewM and the click wiring. The inflate overloads create the view tree from layout_vip, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component fall back
 * to DataBindingUtil's default component.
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

public abstract class LayoutVipBinding extends ViewDataBinding {

	public final android.widget.TextView A;
	public final android.widget.TextView B;
	public final android.widget.TextView C;
	/**
	 * The implementation passes the layout's root view here, so this field is also the binding's
	 * root.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout clVip;
	public final android.widget.ImageView ivBg;
	public final android.widget.ImageView ivVip;
	public final android.widget.ImageView ivVipRight;
	public final android.widget.LinearLayout llExperience;
	public final android.widget.ProgressBar sendProgress;
	public final android.widget.TextView tvExperienceValue;
	public final android.widget.TextView tvValueName;
	public final android.widget.TextView tvVipGrade1;
	public final android.widget.TextView tvVipLabel1;

	/**
	 * Parameters come in declaration order, not layout order; the implementation reorders the
	 * mapped array to match.
	 */
	protected LayoutVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView A, android.widget.TextView B, android.widget.TextView C, androidx.constraintlayout.widget.ConstraintLayout clVip, android.widget.ImageView ivBg, android.widget.ImageView ivVip, android.widget.ImageView ivVipRight, android.widget.LinearLayout llExperience, android.widget.ProgressBar sendProgress, android.widget.TextView tvExperienceValue, android.widget.TextView tvValueName, android.widget.TextView tvVipGrade1, android.widget.TextView tvVipLabel1) {
		super( _bindingComponent, _root, _localFieldCount);
		this.A = A;
		this.B = B;
		this.C = C;
		this.clVip = clVip;
		this.ivBg = ivBg;
		this.ivVip = ivVip;
		this.ivVipRight = ivVipRight;
		this.llExperience = llExperience;
		this.sendProgress = sendProgress;
		this.tvExperienceValue = tvExperienceValue;
		this.tvValueName = tvValueName;
		this.tvVipGrade1 = tvVipGrade1;
		this.tvVipLabel1 = tvVipLabel1;
	}

	/**
	 * The implementation stores the fragment, sets dirty bit 0x1, notifies BR.viewM and requests a
	 * rebind.
	 */
	public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment viewM);

	public @Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment getViewM() {
		return mViewM;
	}

	@Bindable
	@Nullable
	protected com.dalrerel.aiot.mine.ui.mine.MineFragment mViewM;
	public static @NonNull LayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root; otherwise root, if given,
		// only supplies layout params.
		return ViewDataBinding.<LayoutVipBinding>inflateInternal( inflater, com.dalrerel.aiot.mine.R.layout.layout_vip, root, attachToRoot, component);
	}
	public static @NonNull LayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the layout params declared on the root are dropped until the caller
		// attaches the view.
		return ViewDataBinding.<LayoutVipBinding>inflateInternal( inflater, com.dalrerel.aiot.mine.R.layout.layout_vip, null, false, component);
	}
	public static @NonNull LayoutVipBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static @NonNull LayoutVipBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from layout_vip, because bind selects the
		// binding by that layout id.
		return (LayoutVipBinding)bind(component, view, com.dalrerel.aiot.mine.R.layout.layout_vip);
	}
}
