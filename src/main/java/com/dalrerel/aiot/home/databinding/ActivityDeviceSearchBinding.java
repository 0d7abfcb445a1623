/*
 * Declares typed view references for the activity_device_search layout, along with static
 * factories. The views are two ImageViews, a ClearEditText, two TextViews and a ByRecyclerView.
 * The inflate variants either take a component or fetch DataBindingUtil's default one, then call
 * inflateInternal with the layout id, the parent and the attach choice. bind wraps a view tree
 * that already exists. A concrete subclass finds the six views and passes them to the constructor,
 * which stores each in a public final field.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.home.R;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {

    @NonNull
    public final ByRecyclerView brvDevices;
    @NonNull
    public final ClearEditText edtCommonSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchTips;
    @NonNull
    public final TextView tvSearchCancel;
    @NonNull
    public final TextView tvSearchTips;

    /**
     * The six views must arrive in the order of the fields above, and the subclass's casts follow
     * that order.
     */
    protected ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByRecyclerView brvDevices
        , ClearEditText edtCommonSearch
        , ImageView ivSearch
        , ImageView ivSearchTips
        , TextView tvSearchCancel
        , TextView tvSearchTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brvDevices = brvDevices;
        this.edtCommonSearch = edtCommonSearch;
        this.ivSearch = ivSearch;
        this.ivSearchTips = ivSearchTips;
        this.tvSearchCancel = tvSearchCancel;
        this.tvSearchTips = tvSearchTips;
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches DataBindingUtil's default component and hands off to the four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_device_search and returns the binding for its root,
        // typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, but with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
    }
    public static ActivityDeviceSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_device_search; no new views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceSearchBinding)bind(component, view, R.layout.activity_device_search);
    }
}
