/*
 * Binds a MineFragment to a layout whose root is a FrameLayout holding one RoundImageView, and
 * sends clicks on that image to the fragment's click method. setViewM and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then sets the image's click listener. One OnClickListenerImpl is created on first use and
 * reused, with its target fragment replaced on each rebind.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;

public class LayoutRecipeCreatorBindingImpl extends LayoutRecipeCreatorBinding {

	/**
	 * Both tables are null because this layout has no included layouts and no views located by
	 * resource id.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	/**
	 * Holds the single listener instance, created the first time a rebind sees a non-null
	 * fragment.
	 */
	private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

	/**
	 * Bit 0x1 marks a changed viewM and bit 0x2 a full invalidation. Starting at -1 sets every
	 * bit, so hasPendingBindings is already true before the constructor reaches invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public LayoutRecipeCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a two-slot array: slot 0 holds the root FrameLayout and slot 1 the
		// RoundImageView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LayoutRecipeCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (com.android.baseconfig.common.views.RoundImageView) bindings[1]);

		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rivRecipeCreator.setTag(null);

		// Links the root view to this binding so that a later bind call on the same view finds it.
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is a plain assignment, not an OR, so a pending 0x1 bit is replaced. The value
			// 0x2 alone still passes the 0x3 mask in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewM == variableId) {
			setViewM((com.dalrerel.aiot.mine.ui.mine.MineFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment ViewM) {
		this.mViewM = ViewM;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewM);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
		android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

		// Example: construction leaves 0x2, then setViewM ORs in 0x1 to give 0x3, and 0x3 & 0x3 is
		// non-zero, so the listener is rebuilt. With a null fragment the listener stays null and
		// the image's click listener is cleared.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewM != null) {
					// read viewM::click
					viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.rivRecipeCreator.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
		public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
			this.value = value;
			// Returns itself so the lazily created instance can be assigned and configured in one
			// expression; a null fragment yields null instead.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View view) {
			this.value.click(view); 
		}
	}
}
