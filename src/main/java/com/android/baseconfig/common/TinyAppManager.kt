/*
 * Keeps a map from the "app_id" string in an activity's intent to the activity that opened it, so
 * that at most one activity per id stays registered. Activities register on start through
 * tinyAppCheckAuto and unregister through removeTinyApp, and the map is shared state in the
 * companion object.
 */
package com.android.baseconfig.common

import android.app.Activity
import com.android.baseconfig.base.RxBus3
import com.android.baseconfig.common.utils.Logc
import java.util.HashMap

class TinyAppManager {

    companion object INSTANCE {

        private val tinyMap = HashMap<String, Activity>()

        /**
         * An activity that is already registered under the same id is finished and dropped before
         * the new one takes its place. An intent without "app_id" leaves the map untouched.
         */
        fun tinyAppCheckAuto(activity: Activity) {
            val appId = activity.intent.getStringExtra("app_id")
            Logc.i("TinyAppManager_TAG appId = $appId")
            if (appId != null) {
                if (tinyMap.containsKey(appId)) {
                    finishTinyApp(appId)
                }
                addTinyApp(appId, activity)
            }
        }

        fun addTinyApp(appId: String, activity: Activity) {
            tinyMap[appId] = activity
        }

        fun removeTinyApp(activity: Activity) {
            // The break after remove matters, because continuing to iterate a HashMap after
            // removing from it throws ConcurrentModificationException.
            for (entry in tinyMap.entries) {
                if (entry.value == activity) {
                    tinyMap.remove(entry.key)
                    closeVoice(entry.key)
                    Logc.i("TinyAppManager_TAG remove")
                    break
                }
            }
        }

        private fun removeTinyApp(appId: String) {
            tinyMap.remove(appId)
            Logc.i("TinyAppManager_TAG appId = $appId remove")
        }

        /**
         * The entry is removed even when the activity is already finishing or absent.
         */
        fun finishTinyApp(appId: String) {
            val activity = tinyMap[appId]
            if (activity != null && !activity.isFinishing) {
                activity.finish()
                Logc.i("TinyAppManager_TAG appId = $appId finish")
            }
            removeTinyApp(appId)
        }

        private fun closeVoice(appId: String) {
            // Only these two ids post the "tag_close_voice" event.
            if (appId == "20230019" || appId == "20220019") {
                RxBus3.getInstance().post("tag_close_voice", appId)
            }
        }
    }
}
