/*
 * Detects whether the bottom navigation bar is shown in one of two ways: by listening to window
 * insets and comparing the bottom inset with the system dimen navigation_bar_height, or by
 * scanning the decor view's children for one whose resource entry name is navigationBarBackground.
 * getNavigationHeight supplies the reference height for the inset check.
 */
package com.dalrerel.aiot.common.utils

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import com.android.baseconfig.common.utils.OnNavigationStateListener

/**
 * @Description 判断手机底部导航栏是否出现了
 */
class NavigationBarUtils {
    companion object {
        @JvmStatic
        fun isNavigationBarExist(activity: Activity?, onNavigationStateListener: OnNavigationStateListener) {
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // Setting this listener replaces any other insets listener on the decor view, and
                // the callback runs on every insets dispatch, not just once.
                activity.window.decorView
                        .setOnApplyWindowInsetsListener { v, insets -> //默认导航栏高度
                            val defaultNavigationBarHeight = getNavigationHeight(activity)
                            //导航栏显示高度
                            var barHeight = 0
                            var hasNavigationBar = false
                            if (insets != null) {
                                barHeight = insets.systemWindowInsetBottom
                                // The bar counts as present only on an exact match: with a default
                                // height of 126 px, an inset of 126 gives true and an inset of 0
                                // gives false.
                                if (barHeight == getNavigationHeight(activity)) {
                                    hasNavigationBar = true
                                } else {
                                    hasNavigationBar = false
                                }
                            }
                            // Taller insets are not reported, so the callback only hears bottom
                            // insets up to the bar height: a keyboard raising the inset to 800 px
                            // against 126 is skipped.
                            if (barHeight <= defaultNavigationBarHeight) {
                                onNavigationStateListener.onNavigationState(hasNavigationBar, barHeight)
                            }
                            // The insets are handed back unchanged.
                            insets
                        }
            }
        }

        /**
         * 全面屏手机判断是否显示了导航栏
         */
        @JvmStatic
        fun isNavigationBarExist(activity: Activity): Boolean {
            val vp = activity.window.decorView as ViewGroup
            for (i in 0 until vp.childCount) {
                vp.getChildAt(i).context.packageName
                // Views with id -1 (View.NO_ID) are skipped, since getResourceEntryName throws for
                // ids that have no resource entry.
                if (vp.getChildAt(i).id != -1
                        && "navigationBarBackground" == activity.resources.getResourceEntryName(vp.getChildAt(i).id)) {
                    return true
                }
            }
            return false
        }

        /**
         * 获取全面屏手机上面导航栏高度
         */
        @JvmStatic
        fun getNavigationHeight(activity: Activity?): Int {
            var result = 0
            if (activity == null
                    || activity.resources == null) //资源可能为空
                return result
            // getIdentifier returns 0 when the dimen is absent, so the result stays 0.
            val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = activity.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }
}
