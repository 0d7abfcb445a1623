/*
 * Declares typed references to ten views of the layout_mine_functions layout and a MineFragmentV2
 * variable, and adds static factories to inflate or bind that layout. A concrete subclass passes
 * the views into the protected constructor and implements setViewM to schedule a rebind. The
 * factories without a component argument use DataBindingUtil's default component, then call
 * inflateInternal or bind with this layout's id and cast the result to this type.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;

public abstract class LayoutMineFunctionsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MineFragmentV2 mViewM;
    /**
     * The view fields are final, non-null, and set only by the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivCreator;
    @NonNull
    public final android.widget.ImageView ivFeedback;
    @NonNull
    public final android.widget.ImageView ivUseHelp;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.ImageView ivWechatStatus;
    /**
     * The four RelativeLayout rows are what a subclass gives click listeners; the image and text
     * views are exposed for direct code access.
     */
    @NonNull
    public final android.widget.RelativeLayout rlCreator;
    @NonNull
    public final android.widget.RelativeLayout rlFeedback;
    @NonNull
    public final android.widget.RelativeLayout rlUseHelp;
    @NonNull
    public final android.widget.RelativeLayout rlWechat;
    @NonNull
    public final android.widget.TextView tvWechatOpened;

    /**
     * Every ImageView parameter has the same type, so passing two of them in the wrong order still
     * compiles; the order here must match the field each one lands in.
     */
    protected LayoutMineFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCreator
        , android.widget.ImageView ivFeedback
        , android.widget.ImageView ivUseHelp
        , android.widget.ImageView ivWechat
        , android.widget.ImageView ivWechatStatus
        , android.widget.RelativeLayout rlCreator
        , android.widget.RelativeLayout rlFeedback
        , android.widget.RelativeLayout rlUseHelp
        , android.widget.RelativeLayout rlWechat
        , android.widget.TextView tvWechatOpened
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreator = ivCreator;
        this.ivFeedback = ivFeedback;
        this.ivUseHelp = ivUseHelp;
        this.ivWechat = ivWechat;
        this.ivWechatStatus = ivWechatStatus;
        this.rlCreator = rlCreator;
        this.rlFeedback = rlFeedback;
        this.rlUseHelp = rlUseHelp;
        this.rlWechat = rlWechat;
        this.tvWechatOpened = tvWechatOpened;
    }
    /**
     * Left abstract so the subclass can mark its bindings dirty; setting mViewM directly would not
     * refresh the views.
     */
    public abstract void setViewM(@Nullable MineFragmentV2 ViewM);
    @Nullable
    public MineFragmentV2 getViewM() {
        // Null until setViewM has been called.
        return mViewM;
    }

    @NonNull
    public static LayoutMineFunctionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFunctionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return ((LayoutMineFunctionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_functions, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutMineFunctionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFunctionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned view is detached and has no parent layout parameters.
        return ((LayoutMineFunctionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_functions, null, false, component));
    }
    public static LayoutMineFunctionsBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineFunctionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutMineFunctionsBinding)bind(component, view, R.layout.layout_mine_functions);
    }
}
