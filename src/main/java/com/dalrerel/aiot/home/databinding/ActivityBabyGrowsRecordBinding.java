/*
 * Declares typed view references for the activity_baby_grows_record layout (a
 * CustomEnhanceTitleBar, a MagicIndicator and a ViewPager2) and the static entry points that
 * create or attach a binding for it. The inflate overloads that take no component fill in
 * DataBindingUtil's default component, then forward to inflateInternal with the layout id. bind
 * attaches to a view that is already inflated. A concrete subclass locates the views and sets the
 * fields once, in the constructor.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.baseconfig.common.views.CustomEnhanceTitleBar;
import com.dalrerel.aiot.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBabyGrowsRecordBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CustomEnhanceTitleBar toolbar;
    @NonNull
    public final ViewPager2 vp2Content;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The three views
     * arrive already cast, in the order declared here.
     */
    protected ActivityBabyGrowsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , CustomEnhanceTitleBar toolbar
        , ViewPager2 vp2Content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.vp2Content = vp2Content;
    }

    @NonNull
    public static ActivityBabyGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBabyGrowsRecordBinding>inflateInternal(inflater, R.layout.activity_baby_grows_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBabyGrowsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBabyGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBabyGrowsRecordBinding>inflateInternal(inflater, R.layout.activity_baby_grows_record, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_baby_grows_record instead of inflating a
     * new one; the cast in the two-argument overload assumes the view came from that layout.
     */
    public static ActivityBabyGrowsRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBabyGrowsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBabyGrowsRecordBinding)bind(component, view, R.layout.activity_baby_grows_record);
    }
}
