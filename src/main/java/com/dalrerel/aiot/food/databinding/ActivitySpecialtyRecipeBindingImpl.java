/*
 * Binds the specialty recipe layout: the constructor maps its views once into a 12-slot array by
 * sViewsWithIds, hands them to the superclass fields and schedules a first pass. Pending work is a
 * bit mask in mDirtyFlags, guarded by the instance lock, with 0x1 for a new viewM and 0x2 for a
 * full invalidation. executeBindings takes and clears the mask and, if either bit is set, attaches
 * one shared click listener, or null, to six views.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.BR;
import com.dalrerel.aiot.food.R;

public class ActivitySpecialtyRecipeBindingImpl extends ActivitySpecialtyRecipeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array, and slot 0 is the root; iv_page_back
    // lands in slot 4, which the private constructor casts for ivPageBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.video_progress, 3);
    sViewsWithIds.put(R.id.iv_page_back, 4);
    sViewsWithIds.put(R.id.iv_share, 5);
    sViewsWithIds.put(R.id.tv_recipe_content, 6);
    sViewsWithIds.put(R.id.rv_recipes, 7);
    sViewsWithIds.put(R.id.tv_show_pic, 8);
    sViewsWithIds.put(R.id.tv_good, 9);
    sViewsWithIds.put(R.id.tv_favorite, 10);
    sViewsWithIds.put(R.id.tv_message, 11);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private OnClickListenerImpl mViewMOnViewClickAndroidViewViewOnClickListener;

  public ActivitySpecialtyRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySpecialtyRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are tracked, which is why onFieldChange never has anything to report.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.dalrerel.aiot.common.ui.view.expandtextview.ExpandableEnhanceTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.dalrerel.aiot.common.ui.view.VideoProgress) bindings[3]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewM variable belongs to this layout; any other id returns false and changes
    // nothing.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // OR keeps a pending 0x2 invalidation; for example, 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared under the lock, so a setViewM during this pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity viewM = mViewM;
    View.OnClickListener viewMOnViewClickAndroidViewViewOnClickListener = null;
    // 0x3 covers both the viewM bit and the invalidate bit, so either one rewires the listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      // android:onClick="@{viewM::onViewClick}" on the back, share, like, favorite, comment and
      // picture views
      if (viewM != null) {
        viewMOnViewClickAndroidViewViewOnClickListener = (((mViewMOnViewClickAndroidViewViewOnClickListener == null)
            ? (mViewMOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
            : mViewMOnViewClickAndroidViewViewOnClickListener).setValue(viewM));
      }
      // With a null viewM the listener stays null and these calls clear the clicks; onViewClick
      // must tell the six views apart by its View argument.
      this.ivPageBack.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
      this.ivShare.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
      this.tvFavorite.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
      this.tvGood.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
      this.tvMessage.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
      this.tvShowPic.setOnClickListener(viewMOnViewClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity value) {
      this.value = value;
      // Returns null for a null activity, so no listener is attached with an empty target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Reached only through a listener that setValue returned, and setValue returns the listener
      // only when its target is non-null.
      this.value.onViewClick(arg0);
    }
  }
}
