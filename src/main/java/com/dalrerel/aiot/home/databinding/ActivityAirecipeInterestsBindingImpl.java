/*
 * Maps the questionnaire layout's 21 identified views, plus its root, into a 22-slot array and
 * hands them to the parent's fields. The static table decides each view's slot. The private
 * constructor reads those slots back in the parent's parameter order. The dirty flag records
 * whether a rebind pass is still pending, and executeBindings sets no view values but only clears
 * it.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public class ActivityAirecipeInterestsBindingImpl extends ActivityAirecipeInterestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the parent's fields. For example, btn_next1 is 10 and
        // btn_next2 is 15, so the first two constructor arguments read bindings[10] and
        // bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.iv_robot, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.nsv_container, 5);
        sViewsWithIds.put(R.id.ll_question1, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.rv_answers1, 8);
        sViewsWithIds.put(R.id.vw_answer1_bottom, 9);
        sViewsWithIds.put(R.id.btn_next1, 10);
        sViewsWithIds.put(R.id.ll_question2, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.rv_answers2, 13);
        sViewsWithIds.put(R.id.btn_previous1, 14);
        sViewsWithIds.put(R.id.btn_next2, 15);
        sViewsWithIds.put(R.id.ll_question3, 16);
        sViewsWithIds.put(R.id.tv_title3, 17);
        sViewsWithIds.put(R.id.rv_answers3, 18);
        sViewsWithIds.put(R.id.vw_answer3_bottom, 19);
        sViewsWithIds.put(R.id.btn_previous2, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAirecipeInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root at slot 0 plus ids at 1 to 21. Any id added to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAirecipeInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type: five Buttons, four TextViews, three LinearLayouts and three
        // RecyclerViews. A wrong slot number therefore still passes the cast and binds the wrong
        // view, so each slot must match the table above.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[18]
            , (CustomTitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (View) bindings[9]
            , (View) bindings[19]
            );
        // Slot 0 is the RelativeLayout root. It is not one of the parent's fields and is kept only
        // here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it narrows the all-ones flag to 1 and schedules
        // the first pass.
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
        // Read under the same lock that invalidateAll and executeBindings use when they write, so
        // the caller sees a consistent value.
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
            // No variable fields exist, so nothing is stored and every id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state. Nothing else is updated because this class
            // holds no variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
