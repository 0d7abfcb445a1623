package com.dalrerel.aiot.common.helper

import android.app.Activity

/**
 * Kotlin form with named arguments, used by QRDeviceScanActivity: shows the tip dialog and runs
 * callBack (which starts the system request) on "继续"; when every permission is already granted
 * callBack runs at once. Callers pass null reject texts, so no reject dialog is shown.
 */
fun AppPermissionHelper.requestPermission(
    activity: Activity,
    permisitons: Array<String>,
    tipTitle: String?,
    tipContent: String?,
    tipRejectTitle: String?,
    tipRejectContent: String?,
    callBack: () -> Unit
) = requestPermission(activity, permisitons, tipTitle, tipContent, { callBack() }, null, { callBack() })
