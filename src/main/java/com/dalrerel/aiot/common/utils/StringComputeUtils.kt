/*
 * Keeps comma-separated values in a StringBuilder. append and delete edit the builder in place and
 * return it, and list2string and string2list convert between a list and that joined form.
 */
package com.dalrerel.aiot.common.utils

import android.text.TextUtils

/**
 * @Description  字符串工具类
 */
object StringComputeUtils {
    fun append(sourceStr: String, targetBuilder: StringBuilder): StringBuilder {
        if (targetBuilder.toString().isEmpty()) {
            targetBuilder.append(sourceStr)
        } else {
            targetBuilder.append(",")
            targetBuilder.append(sourceStr)
        }
        return targetBuilder
    }

    fun delete(sourceStr: String, targetBuilder: StringBuilder): StringBuilder {

        if (targetBuilder.toString().length > 0) {
            if (targetBuilder.indexOf(sourceStr) == 0) {
                // If no "x," follows, x is the only item, so "a" minus "a" clears; otherwise "a,b"
                // minus "a" leaves "b".
                if (targetBuilder.indexOf(sourceStr + ",") == -1) {
                    targetBuilder.clear()
                } else {
                    val reString = targetBuilder.toString().replace(sourceStr + ",", "")
                    targetBuilder.clear()
                    targetBuilder.append(reString)
                }
            } else {
                // Removes ",x" everywhere, so "a,b,c" minus "b" gives "a,c".
                val reString = targetBuilder.toString().replace("," + sourceStr, "")
                targetBuilder.clear()
                targetBuilder.append(reString)
            }

        }
        return targetBuilder
    }

    fun list2string(list: List<String>): String {
        val builder = StringBuilder()
        if (!list.isEmpty()) {
            for ((index, s) in list.withIndex()) {
                builder.append(s)
                if (index != list.size - 1) {
                    builder.append(",")
                }
            }
        }
        return builder.toString()
    }

    fun  string2list(str: String) : List<String>{
       // An empty string gives an empty list rather than split's single empty element.
       return if (TextUtils.isEmpty(str)) ArrayList<String>() else str.split(",")
    }

}
