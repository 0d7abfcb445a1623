/*
 * Binds one album row to a RecipeTopicBean and shows the bean's cuisine title in the album name
 * text view. setItemInfo, or setVariable with the itemInfo id, stores the bean, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the flags under this object's lock, and it writes the title only when either
 * bit is set.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.BR;
import com.dalrerel.aiot.food.R;

public class ItemRecipeAlbumBindingImpl extends ItemRecipeAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by its id, and it goes to slot 2; the root layout and the
        // title view fill slots 0 and 1 and do not appear in this table.
        sViewsWithIds.put(R.id.iv_recipe_hot, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as dirty until the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecipeAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: root, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbumName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything". executeBindings tests the mask 0x3, so this
                // bit alone is enough to push the title again.
                mDirtyFlags = 0x2L;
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
        // Only the itemInfo id is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (BR.itemInfo == variableId) {
            setItemInfo((com.dalrerel.aiot.common.entity.RecipeTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.dalrerel.aiot.common.entity.RecipeTopicBean ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so the flags can become 0x3 and both
            // causes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setItemInfo that runs during
        // binding marks new work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.common.entity.RecipeTopicBean itemInfo = mItemInfo;

        java.lang.String itemInfoGetCuisineTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the title null, and that null is still passed to the text
                // view below.
                if (itemInfo != null) {
                    // read itemInfo.cuisineTitle
                    itemInfoGetCuisineTitle = itemInfo.getCuisineTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, itemInfoGetCuisineTitle);
        }
    }
}
