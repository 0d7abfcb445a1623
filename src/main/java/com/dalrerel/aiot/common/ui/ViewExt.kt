package com.dalrerel.aiot.common.ui

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.android.baseconfig.base.GlideRequest
import com.dalrerel.aiot.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * 用户头像的统一加载配置：the default head while loading and when the address fails.
 */
fun GlideRequest<Drawable>.defaultAva(): GlideRequest<Drawable> =
    placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)

/**
 * 防重复点击：clicks within [interval] ms of the last handled one are dropped.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Kept per view. Starting at 0 lets the first click through.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example: with interval 500, clicks at 0, 300 and 600 ms run the action at 0 and 600.
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * 输入框文字变化转成 Flow：emits the text after each change while collected.
 */
fun EditText.textWatcherFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend inside the watcher. A null text is sent as an empty string.
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open and removes the watcher once the collector stops.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * 防抖：returns a function that runs [block] in [scope] [waitMs] ms after the last call, with the
 * arguments of that call; earlier calls still waiting are cancelled.
 */
fun <A, B, C, R> debounceSuspend(
    waitMs: Long,
    scope: CoroutineScope,
    block: suspend (CoroutineScope, A, B, C) -> R
): (A, B, C) -> Unit {
    // Shared by every call of the returned function, but not across separate debounceSuspend
    // calls.
    var job: Job? = null
    return { a, b, c ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            block(this, a, b, c)
        }
    }
}
