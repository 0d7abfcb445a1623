/*
 * Concrete binding for activity_we_chat. A static table maps view ids to slots in the array that
 * mapBindings fills while walking the inflated tree, and the private constructor casts each slot
 * into a view field, with slot 0 being the root. A long of dirty bits records pending work. Here
 * executeBindings binds nothing and only clears those bits, so storing viewM never changes a view.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.wechat.WeChatActivity;

public class ActivityWeChatBindingImpl extends ActivityWeChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; toolbar, for example,
        // lands in slot 1 and is cast to CustomTitleBar there. That gives five slots in total:
        // these four ids plus the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_btn, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public ActivityWeChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWeChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomTitleBar) bindings[1]
            );
        // Clears the layout marker tag on the root, then setRootTag attaches this binding to the
        // root view so later bind calls on it find this instance.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag from the mapping at the end of the class;
                // requestRebind schedules executeBindings instead of running it immediately.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by the writers, so any bit still set means a rebind has
        // not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewM is accepted; any other id leaves the field untouched and returns false so
        // the caller knows the variable is unknown here.
        boolean variableSet = true;
        if (BR.viewM == variableId) {
            setViewM((WeChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, since
     * executeBindings reads nothing from it.
     */
    public void setViewM(@Nullable WeChatActivity ViewM) {
        this.mViewM = ViewM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires; clearing the bits under the lock makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
