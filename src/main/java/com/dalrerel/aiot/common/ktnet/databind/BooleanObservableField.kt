package com.dalrerel.aiot.common.ktnet.databind

import androidx.databinding.ObservableField

/**
 * 描述　:不为 null 的 Boolean 类型 ObservableField
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        // Non-null only while nobody calls set(null). After that, this throws a
        // NullPointerException.
        return super.get()!!
    }
}
