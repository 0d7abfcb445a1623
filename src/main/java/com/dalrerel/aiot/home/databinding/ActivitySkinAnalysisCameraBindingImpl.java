/*
 * Implements the skin-camera binding: the constructor has the library fill an 11-slot array from
 * the inflated tree, passes the slots to the base class and queues a first rebind. setViewM stores
 * the activity, sets flag 0x1L and requests a rebind. executeBindings snapshots the flags and,
 * when either flag is set, installs one cached OnClickListenerImpl bound to the activity on
 * ivBack, ivTakePicture, tvPrinciple, tvSwitch and tvTutorial. Clicks on those five views all
 * reach onViewClicked(View).
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisCameraActivity;

public class ActivitySkinAnalysisCameraBindingImpl extends ActivitySkinAnalysisCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 to 10; slots 0 to 5 hold the root RelativeLayout and the five clickable
        // views, which the library finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_camera_status, 8);
        sViewsWithIds.put(R.id.tv_camera_tips, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
    }
    /**
     * Built on the first rebind that sees a non-null viewM and reused afterwards.
     */
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    public ActivitySkinAnalysisCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySkinAnalysisCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the base constructor, e.g. bindings[1] is ivBack and bindings[0]
        // becomes rlRoot.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located these views during mapping.
        this.ivBack.setTag(null);
        this.ivTakePicture.setTag(null);
        this.rlRoot.setTag(null);
        this.tvPrinciple.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTutorial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1; because executeBindings tests 0x3L, the first pass reaches the
                // listener code even if viewM was never set, and then installs null listeners.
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
        if (BR.viewM == variableId) {
            setViewM((SkinAnalysisCameraActivity) variable);
        }
        else {
            // Unknown ids return false so the caller learns the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only when the scheduled executeBindings runs, not during this call.
     */
    public void setViewM(@Nullable SkinAnalysisCameraActivity ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a concurrent setViewM from being lost;
            // it simply marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.home.ui.skin.SkinAnalysisCameraActivity viewM = mViewM;
        android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;

        // Example: after setViewM the flags are 0x1L and after invalidateAll they are 0x2L; 0x3L
        // masks both, so either one triggers this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewM leaves the listener null, which removes the click listeners below.
                if (viewM != null) {
                    // read viewM.onViewClicked(android.view.View)
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.ivTakePicture.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvPrinciple.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvSwitch.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvTutorial.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Shared by all five views through the single listener instance, so setValue retargets
         * every one of them.
         */
        private SkinAnalysisCameraActivity value;
        public OnClickListenerImpl setValue(SkinAnalysisCameraActivity value) {
            this.value = value;
            // A null value yields null, so the views get no listener instead of one that would
            // call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
