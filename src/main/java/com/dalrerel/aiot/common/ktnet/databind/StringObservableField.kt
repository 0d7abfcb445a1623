package com.dalrerel.aiot.common.ktnet.databind

import androidx.databinding.ObservableField

/**
 * 描述　:不为 null 的 String 类型 ObservableField
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        // Non-null only while nobody calls set(null). After that, this throws a
        // NullPointerException.
        return super.get()!!
    }
}
