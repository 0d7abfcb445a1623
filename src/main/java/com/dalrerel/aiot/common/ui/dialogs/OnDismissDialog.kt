/*
 * A Dialog that runs an optional callback on each dismiss call.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.app.Dialog
import android.content.Context

/**
 * 支持dismiss监听的Dialog
 */
class OnDismissDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var onDismissListener: (() -> Unit)? = null

    override fun dismiss() {
        // Runs before the dialog actually closes.
        onDismissListener?.invoke()
        super.dismiss()
    }
}
