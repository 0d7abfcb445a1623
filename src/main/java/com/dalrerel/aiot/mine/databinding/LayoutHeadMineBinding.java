/*
 * Exposes typed references to the twelve views of the layout_head_mine header layout, plus two
 * bindable variables: a MineFragment and a MineViewModel. The concrete subclass implements their
 * abstract setters to record a change and request a rebind. The static inflate overloads create
 * the binding from the layout resource, and the bind overloads attach it to an existing view.
 * Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CircleImageView;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineFragment;
import com.dalrerel.aiot.mine.ui.mine.MineViewModel;

public abstract class LayoutHeadMineBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes in the views below in parameter order; they are final and
     * never reassigned.
     */
    @NonNull
    public final FrameLayout flMsg;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final LinearLayout llSignature;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvStartWechat;
    @NonNull
    public final TextView tvUnreadNum;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvUserPage;
    /**
     * Fragment whose click method the subclass installs as the click handler on the message frame,
     * the signature row and the user page text; getViewM reads it back.
     */
    @Bindable
    protected MineFragment mViewM;
    /**
     * View model variable; getMineViewModel returns whatever the last setMineViewModel stored, or
     * null before that.
     */
    @Bindable
    protected MineViewModel mMineViewModel;

    /**
     * The subclass supplies every view from its mapped array, so this parameter order must match
     * the casts in the subclass constructor or views land in the wrong fields.
     */
    protected LayoutHeadMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flMsg, ImageView ivEdit, CircleImageView ivHead, ImageView ivMsg,
                                    ImageView ivWechat, LinearLayout llSignature, TextView tvName, TextView tvSignature,
                                    TextView tvStartWechat, TextView tvUnreadNum, TextView tvUserInfo,
                                    TextView tvUserPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMsg = flMsg;
        this.ivEdit = ivEdit;
        this.ivHead = ivHead;
        this.ivMsg = ivMsg;
        this.ivWechat = ivWechat;
        this.llSignature = llSignature;
        this.tvName = tvName;
        this.tvSignature = tvSignature;
        this.tvStartWechat = tvStartWechat;
        this.tvUnreadNum = tvUnreadNum;
        this.tvUserInfo = tvUserInfo;
        this.tvUserPage = tvUserPage;
    }

    /**
     * The subclass implements this to store the fragment, mark it dirty and schedule a rebind, so
     * the click listeners follow the new value.
     */
    public abstract void setViewM(@Nullable MineFragment viewM);

    @Nullable
    public MineFragment getViewM() {
        return mViewM;
    }

    /**
     * In the concrete subclass this only stores the value and marks nothing dirty.
     */
    public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

    @Nullable
    public MineViewModel getMineViewModel() {
        return mMineViewModel;
    }

    @NonNull
    public static LayoutHeadMineBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeadMineBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated header.
        return ViewDataBinding.<LayoutHeadMineBinding>inflateInternal(inflater, R.layout.layout_head_mine, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHeadMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeadMineBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent and attachToRoot false mean the root gets no container layout parameters.
        return ViewDataBinding.<LayoutHeadMineBinding>inflateInternal(inflater, R.layout.layout_head_mine, null, false, component);
    }

    public static LayoutHeadMineBinding bind(@NonNull View view) {
      // Wraps an already inflated view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds; the cast depends on that id
        // matching this layout.
        return (LayoutHeadMineBinding) ViewDataBinding.bind(component, view, R.layout.layout_head_mine);
    }
}
