package com.dalrerel.aiot.common.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.dalrerel.aiot.common.app.SuporApplication

private const val TAG = "MarketUtils"
fun navigateToMarket( marketPkg: String?) {
  try {
    val uri = Uri.parse("market://details?id=${SuporApplication.getInstance().packageName}")
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri
    // A null or empty marketPkg leaves the intent open to any app that handles market links.
    if (!TextUtils.isEmpty(marketPkg)) {
      intent.setPackage(marketPkg)
    }
    // Starts the link from the application's current activity; only ActivityNotFoundException is
    // caught here.
    SuporApplication.getInstance().currentActivity.startActivity(intent)
  } catch (e: ActivityNotFoundException) {
    Log.e(TAG, "navigateToMarket: no market app installed", e)
  }
}
