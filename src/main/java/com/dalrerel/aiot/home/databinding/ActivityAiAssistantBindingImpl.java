/*
 * Wires the assistant screen's layout views into the binding's typed fields and tracks whether a
 * rebind pass is still pending. The static id table gives each layout id a slot. The public
 * constructor has mapBindings walk the root into a 14-slot array, and the private constructor
 * casts those slots into the parent's fields. invalidateAll then marks the binding dirty and
 * schedules a pass. That pass, executeBindings, sets no view values and only clears the dirty
 * flag.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.AICustomEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public class ActivityAiAssistantBindingImpl extends ActivityAiAssistantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 13. Each slot number must
        // match the index the private constructor reads: for example, et_content at 9 is read back
        // as bindings[9] and cast to AICustomEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_pdf, 3);
        sViewsWithIds.put(R.id.rv_answers, 4);
        sViewsWithIds.put(R.id.vw_answer_bottom, 5);
        sViewsWithIds.put(R.id.vw_cover, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.rl_ask, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.vw_right, 10);
        sViewsWithIds.put(R.id.vw_line, 11);
        sViewsWithIds.put(R.id.iv_audio, 12);
        sViewsWithIds.put(R.id.vw_bottom, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAiAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers the root at slot 0 plus the 13 ids mapped to slots 1 through
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAiAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must stay paired with its own slot. The 0 passes no observable local fields to the base
        // class.
        super(bindingComponent, root, 0
            , (AICustomEditText) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (CustomTitleBar) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[13]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[10]
            );
        // The root's tag is cleared first so that setRootTag can store this binding on the root
        // view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones. This call narrows it to bit 0
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing hasPendingBindings and executeBindings, which read
        // or clear the flag under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable fields exist, so nothing is stored, and every id, known or not, reports
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
