/*
 * Concrete binding for activity_cooking_evaluation. It walks the inflated tree once through
 * mapBindings, using a table of 35 view ids, and hands each found view to the superclass
 * constructor as a typed field. With no variables or observable fields, binding passes do nothing
 * but clear a single dirty flag. The flag is shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.R;

public class ActivityCookingEvaluationBindingImpl extends ActivityCookingEvaluationBinding  {

    /**
     * Null because the layout includes no sub-layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 35 follow the order of the ids here. Slot 0 holds the root FrameLayout, which
        // is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.n_scroll_view, 1);
        sViewsWithIds.put(R.id.iv_cooking_img, 2);
        sViewsWithIds.put(R.id.tv_cooking_name, 3);
        sViewsWithIds.put(R.id.tv_exclusive, 4);
        sViewsWithIds.put(R.id.ll_ordinary, 5);
        sViewsWithIds.put(R.id.iv_ordinary_selected, 6);
        sViewsWithIds.put(R.id.iv_ordinary, 7);
        sViewsWithIds.put(R.id.tv_ordinary, 8);
        sViewsWithIds.put(R.id.ll_notbad, 9);
        sViewsWithIds.put(R.id.iv_notbad_selected, 10);
        sViewsWithIds.put(R.id.iv_notbad, 11);
        sViewsWithIds.put(R.id.tv_notbad, 12);
        sViewsWithIds.put(R.id.ll_fantastic, 13);
        sViewsWithIds.put(R.id.iv_fantastic_selected, 14);
        sViewsWithIds.put(R.id.iv_fantastic, 15);
        sViewsWithIds.put(R.id.tv_fantastic, 16);
        sViewsWithIds.put(R.id.rl_line, 17);
        sViewsWithIds.put(R.id.line_1, 18);
        sViewsWithIds.put(R.id.line_2, 19);
        sViewsWithIds.put(R.id.line_3, 20);
        sViewsWithIds.put(R.id.tv_level_tag, 21);
        sViewsWithIds.put(R.id.warpLinearLayout, 22);
        sViewsWithIds.put(R.id.et_content, 23);
        sViewsWithIds.put(R.id.tv_text_num, 24);
        sViewsWithIds.put(R.id.xgrid, 25);
        sViewsWithIds.put(R.id.ll_dynamic_syn, 26);
        sViewsWithIds.put(R.id.tv_dynamic_syn, 27);
        sViewsWithIds.put(R.id.slide_btn, 28);
        sViewsWithIds.put(R.id.iv_submit, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
        sViewsWithIds.put(R.id.fl_page_title, 31);
        sViewsWithIds.put(R.id.fl_page_back, 32);
        sViewsWithIds.put(R.id.iv_page_back_btn, 33);
        sViewsWithIds.put(R.id.tv_page_title_str, 34);
        sViewsWithIds.put(R.id.view_gap, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCookingEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 36 is the root plus 35 ids. Adding an id means raising this count and adding
        // a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCookingEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, so slot numbers jump around. For
        // example, the first argument, etContent, comes from slot 23, which is where
        // R.id.et_content is stored. Slot 35 (R.id.view_gap) goes to viewGap as a plain View. A
        // wrong slot or type fails with ClassCastException, or it binds the wrong view silently
        // when the types agree.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.android.baseconfig.common.views.SlideButton) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[35]
            , (com.dalrerel.aiot.common.ui.view.WarpLinearLayout) bindings[22]
            , (com.dalrerel.aiot.common.ui.view.gridlayout.XGridLayout) bindings[25]
            );
        // The root is kept privately rather than exposed as a public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Saves this binding on the root view so later bind calls on that view return it.
        setRootTag(root);
        // Runs after every field is set, because the scheduled pass may touch the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty. The field's all-ones starting value is
                // already replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the same lock as the writes, so it never sees a
            // half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no layout variables. The id and value are ignored, and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change reported by any source triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data. Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
