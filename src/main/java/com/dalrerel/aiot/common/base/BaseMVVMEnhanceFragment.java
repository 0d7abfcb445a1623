/*
 * Fragment counterpart of the reflective activity: onCreateView inflates the shared fragment frame
 * and calls the static inflate method of the second type argument's binding class, placing the
 * result in the frame's container. initEvent runs only when that inflation succeeds, and the frame
 * root is returned in every case.
 */
package com.dalrerel.aiot.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.databinding.FragmentBaseBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public class BaseMVVMEnhanceFragment<M extends AndroidViewModel, V extends ViewDataBinding> extends BaseMVVMFragment<M, V> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initBinding(inflater, container);
    }


    private View initBinding(LayoutInflater inflater, ViewGroup container) {
        //auto set view
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false);

        try {
            // getDeclaredMethod finds the static inflate declared on the binding class itself; the
            // null receiver fits a static call, and true attaches the view to the container.
            bindingView = (V) clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, mBaseBinding.container, true);
            initEvent();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // The frame root is returned even when the reflective call failed.
        return mBaseBinding.getRoot();
    }


    public <T> AutoDisposeConverter<T> bindDestoryAutoDispose() {
        // Scoped to the fragment's own ON_DESTROY, not to the destruction of its view.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Deprecated
    @Override
    public int setContent() {
        // Returns 0; layout creation in this class goes through initBinding instead.
        return 0;
    }
}
