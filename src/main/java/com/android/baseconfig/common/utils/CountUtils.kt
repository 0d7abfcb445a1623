package com.android.baseconfig.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A countdown on the main thread: onTick gets total, total - 1, ... 0, one second apart, then
 * onFinish runs. Cancelling the returned job stops it.
 */
class CountUtils {

    /**
     * A total of 3 ticks 3, 2, 1, 0 over three seconds; a negative total skips the ticks and
     * finishes at once.
     */
    fun countDown(total: Int, onTick: ((Int) -> Unit)?, onFinish: (() -> Unit)?): Job =
        CoroutineScope(Dispatchers.Main).launch {
            for (i in total downTo 0) {
                onTick?.invoke(i)
                if (i > 0) delay(1000)
            }
            onFinish?.invoke()
        }
}
