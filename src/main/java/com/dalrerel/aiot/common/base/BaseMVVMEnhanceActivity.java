/*
 * Uses the base activity's frame, but creates the child view by calling the static inflate method
 * of the binding class given as the second type argument, attaching the result into the frame's
 * container. The loading stub is inflated at once, and the page ends with the content visible and
 * the toolbar hidden.
 */
package com.dalrerel.aiot.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.android.baseconfig.common.observer.NetConnectionObserver;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.databinding.ActivityBaseBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseMVVMEnhanceActivity<M extends AndroidViewModel, V extends ViewDataBinding> extends BaseMVVMActivity<M, V> implements NetConnectionObserver {

    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        // Only the int overload is overridden, so this View call goes straight to
        // AppCompatActivity.
        setContentView(mBaseBinding.getRoot());
        //auto set view
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];

        try {
            for (Method method : clazz.getMethods()) {
                System.out.println("Methods_debug: " + method.getName());
            }
            Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the receiver is null; passing true attaches the new root to
            // the container.
            bindingView = (V) method.invoke(null, getLayoutInflater(), mBaseBinding.getRoot().findViewById(R.id.container), true);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Inflated eagerly, so pageStartLoading finds loadingView set and does not look up the
        // stub again.
        ViewStub vsLoading = findViewById(R.id.vs_loading);
        loadingView = vsLoading.inflate();
        bindingView.getRoot().setVisibility(View.GONE);
        initViewModel();
        setNoTitle();
        showContentView();
    }

    @Deprecated
    @Override
    protected int resourceId() {
        // onCreate still passes this 0 to setContentView, which never reads the id.
        return 0;
    }

    @Override
    public void showLoading(String tips) {
    }
}
