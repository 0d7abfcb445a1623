/*
 * Binds a MineFragment to a vertical list of five ServiceItemView rows and routes every row's
 * clicks to the fragment's click method. The official-user ImageView is only exposed as a field
 * and gets no binding. Changes to viewM and full invalidations set bits in mDirtyFlags.
 * executeBindings consumes those bits and assigns one shared listener to all five rows.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class LayoutRecipeCreatorListBindingImpl extends LayoutRecipeCreatorListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// iv_official_user_tag has no binding expression, so it is located by resource id into
		// slot 6. The other six views are located by tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_official_user_tag, 6);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	/**
	 * A single instance serves all five rows and is reused across rebinds.
	 */
	private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

	/**
	 * Starting at -1 sets every bit, so a binding counts as pending before its first
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public LayoutRecipeCreatorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: 0 holds the root LinearLayout, 1 to 5 the rows, and 6 the official-user
		// ImageView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private LayoutRecipeCreatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order follows the layout, and argument order follows the base constructor. For
		// example, sivCreatorAuditFailed comes second in the argument list but is bindings[4], and
		// sivCreatorListed comes third but is bindings[1]. Swapping two row indexes compiles and
		// runs but binds the wrong fields.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[4], (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[1], (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[3], (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[2], (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[5]);

		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// ivOfficialUserTag is left out of these calls because it was mapped by id rather than by
		// tag.
		this.sivCreatorAuditFailed.setTag(null);
		this.sivCreatorListed.setTag(null);
		this.sivCreatorToBeList.setTag(null);
		this.sivCreatorUnderReview.setTag(null);
		this.sivCreatorUnlisted.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-invalidation bit; with the 0x3 mask this still rebuilds every row
			// listener.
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
		// Returns false for any other id, so a caller can tell the variable is not part of this
		// layout.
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
		// Notifies first, so observers of BR.viewM learn of the change before the rebind is
		// scheduled.
		notifyPropertyChanged(BR.viewM);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Reading and clearing under one lock means a setViewM that arrives during binding
			// sets a fresh bit for the next pass instead of being lost.
			mDirtyFlags = 0;
		}
		com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
		android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null fragment the listener stays null, and the calls below remove the
				// click listener from all five rows.
				if (viewM != null) {
					// read viewM::click
					viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// All rows share one listener, so the fragment's click receives the clicked view and
			// must tell the rows apart by that view.
			this.sivCreatorAuditFailed.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
			this.sivCreatorListed.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
			this.sivCreatorToBeList.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
			this.sivCreatorUnderReview.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
			this.sivCreatorUnlisted.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (local field count 0), so there is never a field
		// change to react to.
		return false;
	}

	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
		/**
		 * Rebinding mutates the instance already attached to the rows, so they follow the new
		 * fragment even before their listeners are set again.
		 */
		public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View view) {
			this.value.click(view); 
		}
	}
}
