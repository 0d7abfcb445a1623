/*
 * Binds a MineFragment to the VIP layout so that clicks on the root ConstraintLayout or the
 * background image go to the fragment's click method. Thirteen views are mapped into a slot array.
 * Two of them, located by tag, carry the click binding; the other eleven are located by id and
 * only exposed as fields. The same dirty-bit protocol as the other bindings applies: setters mark
 * bits, and executeBindings consumes them and attaches one shared listener.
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

public class LayoutVipBindingImpl extends LayoutVipBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These eleven views have no binding expressions and are placed by resource id into slots
		// 2 to 12. Slots 0 and 1, clVip and ivBg, carry the click binding and are located by tag.
		sViewsWithIds.put(R.id.A, 2);
		sViewsWithIds.put(R.id.B, 3);
		sViewsWithIds.put(R.id.C, 4);
		sViewsWithIds.put(R.id.iv_vip_right, 5);
		sViewsWithIds.put(R.id.iv_vip, 6);
		sViewsWithIds.put(R.id.tv_vip_label1, 7);
		sViewsWithIds.put(R.id.tv_vip_grade1, 8);
		sViewsWithIds.put(R.id.ll_experience, 9);
		sViewsWithIds.put(R.id.tv_value_name, 10);
		sViewsWithIds.put(R.id.tv_experience_value, 11);
		sViewsWithIds.put(R.id.send_progress, 12);
	}

	/**
	 * A single instance is shared by clVip and ivBg and reused across rebinds.
	 */
	private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

	/**
	 * Bit 0x1 marks a new viewM and 0x2 a full invalidation. The initial -1 keeps
	 * hasPendingBindings true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public LayoutVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Thirteen slots, one for each field of LayoutVipBinding.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private LayoutVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indexes follow the layout, not the parameter list. For example, ivVip takes bindings[6]
		// and ivVipRight takes bindings[5], while clVip receives bindings[0], the root itself.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[9], (android.widget.ProgressBar) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);

		// No separate root field is kept because the root view is clVip itself. Only the two
		// tag-located views get their tags cleared.
		this.clVip.setTag(null);
		this.ivBg.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs. The 0x2 bit alone still passes the 0x3 mask, so both
			// listeners are reassigned.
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
		// Any other id returns false and leaves the binding unchanged.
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
		// This only schedules executeBindings; the listeners change when that pass runs.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The snapshot and reset happen in one lock, so a concurrent setViewM sets a new bit
			// and causes a further pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
		android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// A null fragment leaves the local listener null, which clears the listeners on
				// both views below.
				if (viewM != null) {
					// read viewM::click
					viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Both views get the same instance, so click receives the tapped view as its only way
			// to tell them apart.
			this.clVip.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
			this.ivBg.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched (local field count 0), so this always reports no
		// change.
		return false;
	}

	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
		public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
			this.value = value;
			// Returns itself so creation and assignment fit in one expression; a null fragment
			// yields null instead.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View view) {
			// Within this binding, views receive this instance only after setValue was given a
			// non-null fragment, so value is set when a click arrives.
			this.value.click(view); 
		}
	}
}
