/*
 * Starts and binds CookingService for callers. bindCookingService first starts the service in the
 * foreground if isRunService does not find it running. It then binds and suspends until the binder
 * arrives. It unbinds when the given lifecycle reaches onDestroy.
 */
package com.dalrerel.aiot.common.services

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.android.baseconfig.common.utils.Logc

import kotlinx.coroutines.suspendCancellableCoroutine

class CookingServiceHelper {
    companion object ServiceIntence {


        fun startCookingService(context: Context) {
            val isRunningService = isRunService(context)
            if (!isRunningService) {
                // From API 26 this call lets the app start the service from the background,
                // provided the service then calls startForeground, which its onStartCommand does.
                ContextCompat.startForegroundService(
                    context, Intent(context, CookingService::class.java)
                )
            }
        }

        /**
         * Suspends the caller until onServiceConnected delivers the binder, then resumes with that
         * binder as the result.
         */
        suspend fun bindCookingService(context: Context,lifecycle: Lifecycle?) = suspendCancellableCoroutine<CookingService.CookingServiceBinder> {
            startCookingService(context)
            val intent = Intent(context, CookingService::class.java)
            var mServiceBinder: CookingService.CookingServiceBinder? = null
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    val myBinder = service as CookingService.CookingServiceBinder
                    mServiceBinder = myBinder

                    // onServiceConnected can run again after a disconnect. The isActive check
                    // stops a second resume on a continuation that has already finished.
                    if (it.isActive) {
                        it.resume(myBinder, null)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    mServiceBinder = null
                }

            }
            context.bindService(intent, connection,   Context.BIND_AUTO_CREATE)


            // Ties unbinding to the owner's destruction, so the connection made above is released
            // exactly when that lifecycle ends.
            lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    Logc.d("CookingServiceHelper", "lifecycle: onDestroy")
                    connection?.let {
                        context.unbindService(it)
                    }
                }
            })
        }

        /**
         * Compares each running service's class name with CookingService's fully qualified name
         * and returns true on the first match.
         */
        fun isRunService(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)
            for (service in runningServices) {
                if (CookingService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }
}
