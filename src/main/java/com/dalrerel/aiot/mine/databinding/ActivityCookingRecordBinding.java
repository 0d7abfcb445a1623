/*
 * Declares the view handles for the activity_cooking_record layout: a back button area, a top
 * image, a tab indicator, three text views, a round avatar and a ViewPager2. The static inflate
 * and bind methods send creation to ViewDataBinding, which builds the concrete subclass, and the
 * subclass passes the views to the protected constructor. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.baseconfig.common.views.CircleImageView;
import com.dalrerel.aiot.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCookingRecordBinding extends ViewDataBinding {

    /**
     * All eight fields are final and non-null, set once by the constructor, and they are this
     * class's only state.
     */
    @NonNull
    public final CircleImageView userAva;
    @NonNull
    public final FrameLayout flPageBack;
    @NonNull
    public final TextView tvCookingTimes;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvRadio;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ViewPager2 vp2Content;

    /**
     * Parameters are in alphabetical order. Subclasses pass views in this order, and since three
     * of them are TextViews, an order mistake would still compile.
     */
    protected ActivityCookingRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flPageBack, ImageView ivTopBg,
            MagicIndicator magicIndicator, TextView tvCookingTimes, TextView tvPageTitle,
            TextView tvRadio, CircleImageView userAva, ViewPager2 vp2Content) {
        // Passes the observable-field count to the base class; the subclass shown uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPageBack = flPageBack;
        this.ivTopBg = ivTopBg;
        this.magicIndicator = magicIndicator;
        this.tvCookingTimes = tvCookingTimes;
        this.tvPageTitle = tvPageTitle;
        this.tvRadio = tvRadio;
        this.userAva = userAva;
        this.vp2Content = vp2Content;
    }

    @NonNull
    public static ActivityCookingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_record, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cooking_record. The result wraps the layout's root, whether
        // or not it is attached to root.
        return ViewDataBinding.<ActivityCookingRecordBinding>inflateInternal(
                inflater, R.layout.activity_cooking_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCookingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached inflation with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cooking_record, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCookingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as inflateInternal with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCookingRecordBinding>inflateInternal(
                inflater, R.layout.activity_cooking_record, null, false, component);
    }

    public static ActivityCookingRecordBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCookingRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of activity_cooking_record.
        return (ActivityCookingRecordBinding)bind(component, view, R.layout.activity_cooking_record);
    }
}
