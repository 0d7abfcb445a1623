/*
 * Concrete binding for activity_advice_feedback_detail. It finds the layout's views by id once,
 * hands them to the abstract parent and tags the root view with itself. No variables or observed
 * fields are handled, so the rebind cycle only toggles a dirty flag. Construction and
 * invalidateAll set the flag to 1 and request a rebind. executeBindings clears it to 0 without
 * touching any view.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityAdviceFeedbackDetailBindingImpl extends ActivityAdviceFeedbackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_feedback_type, 2);
        sViewsWithIds.put(R.id.tv_device_msg, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_feedback_content, 5);
        sViewsWithIds.put(R.id.rcv_feedback_photo_video, 6);
        sViewsWithIds.put(R.id.tv_feedback_replay_name, 7);
        sViewsWithIds.put(R.id.fl_feedback_replay, 8);
        sViewsWithIds.put(R.id.tv_feedback_replay_content, 9);
        sViewsWithIds.put(R.id.rcv_reply_photo_video, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdviceFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten ids above. For example,
        // R.id.toolbar maps to 1, and bindings[1] is then passed as the toolbar argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAdviceFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the casts read the slots given by sViewsWithIds; for
        // example, bindings[8] is fl_feedback_replay. A wrong slot would fail the cast or bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so it can be
        // looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use. The result stays true from
        // construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; for any id and value the binding is unchanged and the call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is no change to react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no expression updates any view; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
