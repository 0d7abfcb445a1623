/*
 * Plays a frame-by-frame animation on an ImageView by swapping its background through a list of
 * raw resource ids on a coroutine. The companion holds one shared job, so only one animation runs
 * at a time across every caller and view. startAnim first cancels the previous job, then launches
 * an endless loop that advances one frame every 17 ms. The loop runs until realease (or the next
 * startAnim) cancels it, so callers must stop it when the view goes away.
 */
package com.dalrerel.aiot.common.helper

import android.widget.ImageView

import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.websocket.Logc

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioAnimRes {

    companion object {
        /**
         * Job of the most recently started animation; null until the first startAnim call and not
         * cleared after cancelling.
         */
        var job: Job? = null

        /**
         * 75 frames in order; at 17 ms each, one full pass takes about 1.3 seconds.
         */
        val animResDefault = listOf(
            R.raw.default_1,
            R.raw.default_2,
            R.raw.default_3,
            R.raw.default_4,
            R.raw.default_5,
            R.raw.default_6,
            R.raw.default_7,
            R.raw.default_8,
            R.raw.default_9,
            R.raw.default_10,
            R.raw.default_11,
            R.raw.default_12,
            R.raw.default_13,
            R.raw.default_14,
            R.raw.default_15,
            R.raw.default_16,
            R.raw.default_17,
            R.raw.default_18,
            R.raw.default_19,
            R.raw.default_20,
            R.raw.default_21,
            R.raw.default_22,
            R.raw.default_23,
            R.raw.default_24,
            R.raw.default_25,
            R.raw.default_26,
            R.raw.default_27,
            R.raw.default_28,
            R.raw.default_29,
            R.raw.default_30,
            R.raw.default_31,
            R.raw.default_32,
            R.raw.default_33,
            R.raw.default_34,
            R.raw.default_35,
            R.raw.default_36,
            R.raw.default_37,
            R.raw.default_38,
            R.raw.default_39,
            R.raw.default_40,
            R.raw.default_41,
            R.raw.default_42,
            R.raw.default_43,
            R.raw.default_44,
            R.raw.default_45,
            R.raw.default_46,
            R.raw.default_47,
            R.raw.default_48,
            R.raw.default_49,
            R.raw.default_50,
            R.raw.default_51,
            R.raw.default_52,
            R.raw.default_53,
            R.raw.default_54,
            R.raw.default_55,
            R.raw.default_56,
            R.raw.default_57,
            R.raw.default_58,
            R.raw.default_59,
            R.raw.default_60,
            R.raw.default_61,
            R.raw.default_62,
            R.raw.default_63,
            R.raw.default_64,
            R.raw.default_65,
            R.raw.default_66,
            R.raw.default_67,
            R.raw.default_68,
            R.raw.default_69,
            R.raw.default_70,
            R.raw.default_71,
            R.raw.default_72,
            R.raw.default_73,
            R.raw.default_74,
            R.raw.default_75,
        )

        /**
         * 11 over frames followed by 55 record frames, 66 in all; passing repIndex 11 plays over_1
         * to over_11 once, then loops record_1 to record_55.
         */
        val animResRecord = listOf(
            R.raw.over_1,
            R.raw.over_2,
            R.raw.over_3,
            R.raw.over_4,
            R.raw.over_5,
            R.raw.over_6,
            R.raw.over_7,
            R.raw.over_8,
            R.raw.over_9,
            R.raw.over_10,
            R.raw.over_11,
            R.raw.record_1,
            R.raw.record_2,
            R.raw.record_3,
            R.raw.record_4,
            R.raw.record_5,
            R.raw.record_6,
            R.raw.record_7,
            R.raw.record_8,
            R.raw.record_9,
            R.raw.record_10,
            R.raw.record_11,
            R.raw.record_12,
            R.raw.record_13,
            R.raw.record_14,
            R.raw.record_15,
            R.raw.record_16,
            R.raw.record_17,
            R.raw.record_18,
            R.raw.record_19,
            R.raw.record_20,
            R.raw.record_21,
            R.raw.record_22,
            R.raw.record_23,
            R.raw.record_24,
            R.raw.record_25,
            R.raw.record_26,
            R.raw.record_27,
            R.raw.record_28,
            R.raw.record_29,
            R.raw.record_30,
            R.raw.record_31,
            R.raw.record_32,
            R.raw.record_33,
            R.raw.record_34,
            R.raw.record_35,
            R.raw.record_36,
            R.raw.record_37,
            R.raw.record_38,
            R.raw.record_39,
            R.raw.record_40,
            R.raw.record_41,
            R.raw.record_42,
            R.raw.record_43,
            R.raw.record_44,
            R.raw.record_45,
            R.raw.record_46,
            R.raw.record_47,
            R.raw.record_48,
            R.raw.record_49,
            R.raw.record_50,
            R.raw.record_51,
            R.raw.record_52,
            R.raw.record_53,
            R.raw.record_54,
            R.raw.record_55,
        )

        @JvmStatic
        fun realease() {
            job?.cancel()
        }

        // Cycles the frames forever; after the last frame it restarts at repIndex.
        @JvmStatic
        fun startAnim(view: ImageView, animRes: List<Int>, repIndex: Int = 0) {
            // Stops any running loop first, even one on another view, so two loops never overwrite
            // the same background.
            realease()
            // Each call gets a fresh scope with its own Job, so cancelling one animation leaves
            // other coroutines untouched. The Main dispatcher is needed because the loop changes
            // the view. The handler only logs failures, which ends that animation.
            job = CoroutineScope(Dispatchers.Main + Job() + CoroutineExceptionHandler { _, e ->
                Logc.e(e.message)
            }).launch {
                var i = 0
                while (true) {
                    // Wraps at the end of the list, for example from index 74 of 75 frames back to
                    // repIndex. repIndex must be below the list size. With an empty list or a
                    // repIndex past the end, animRes[i] throws, and the handler logs the error.
                    if (i >= animRes.size) {
                        i = repIndex
                    }
                    // Post-increment shows frame i, then moves to the next one.
                    view.setBackgroundResource(animRes[i++])
                    // About 59 frames per second; delay is also the point where cancellation takes
                    // effect.
                    delay(17)
                }
            }
        }

    }
}
