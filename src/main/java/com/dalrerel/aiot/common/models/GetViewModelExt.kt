/*
 * Reads the first generic type argument declared on an object's direct superclass. It also builds
 * ViewModels of a BaseKtViewModel subtype through ViewModelProvider with an
 * AndroidViewModelFactory. The ViewModel is scoped either to the calling Activity or Fragment, or
 * to the Fragment's host Activity.
 */
package com.dalrerel.aiot.common.models

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import java.lang.reflect.ParameterizedType

/**
 * 获取类或父类的泛型参数类型的方法
 * @param obj Any
 * @return VM
 */
fun <VM> getVmClazz(obj: Any): VM {
    // Only the direct superclass is inspected. If it is not generic, the cast to ParameterizedType
    // throws ClassCastException, and the cast to VM is unchecked. Example: for class A : Base<X>,
    // this returns X.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}


/**
 * 已过时的方法，现在可以直接使用Ktx函数 viewmodels()获取
 * @receiver AppCompatActivity
 * @return VM
 */
@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 viewmodels()获取")
inline fun <reified VM : BaseKtViewModel> AppCompatActivity.getViewModel(): VM {
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(
        VM::class.java)
}

@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 viewmodels()获取")
inline fun <reified VM : BaseKtViewModel> Fragment.getViewModel(): VM {
    // The Fragment itself is the owner, so each Fragment instance keeps its own VM.
    // requireActivity throws if the Fragment is not attached.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.requireActivity().application))
        .get(VM::class.java)
}

@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 activityViewModels()获取")
inline fun <reified VM : BaseKtViewModel> Fragment.getActivityViewModel(): VM {
    // The host Activity is the owner, so every Fragment of that Activity that asks for the same VM
    // class gets one shared instance.
    return ViewModelProvider(
        requireActivity(), ViewModelProvider.AndroidViewModelFactory(
            this.requireActivity().application
        )
    )
        .get(VM::class.java)
}
