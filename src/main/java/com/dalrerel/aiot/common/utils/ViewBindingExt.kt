/*
 * Creates a data binding object from the binding class given as a type argument of the owner's
 * class, by calling that class's static inflate method through reflection. Both overloads use
 * bindingClass to find the class.
 */
package com.dalrerel.aiot.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the generic arguments of [owner]'s class (the first argument, up
 * the superclass chain, that is a ViewDataBinding) through its static inflate method.
 */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateWithGeneric(owner: Any, layoutInflater: LayoutInflater): DB =
    bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as DB

@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateWithGeneric(
    owner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): DB = bindingClass(owner)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as DB

private fun bindingClass(owner: Any): Class<*> {
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            // Every type argument is checked, so the binding class may come after another type
            // argument.
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)) return it
            }
        }
        // Walking up lets a subclass without type arguments use its parent's binding type.
        cls = cls.superclass
    }
    // Reached only when no class in the chain has a ViewDataBinding type argument.
    throw IllegalArgumentException("no ViewDataBinding type argument on ${owner.javaClass.name}")
}
