/*
 * Extension helpers for Android UI code: screen size, dp/px conversion, null branching, an
 * accessibility-service check, bulk click listeners, HTML parsing and coroutine-based timers. The
 * two timers build a flow that ticks on Dispatchers.Default and runs the callbacks on
 * Dispatchers.Main, then launch it in the given scope.
 */
@file:JvmName("CommonExtKt")

package com.dalrerel.aiot.common.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import com.dalrerel.aiot.common.app.SuporApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

inline val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

inline val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels


/**
 * 调用方式
 * ExampleBean("1212", "").notNull({
 *  //notNull
 *  }, {
 *  //Null
 *})
 * @param T
 * @param notNullAction
 * @param nullAction
 */
inline fun <T> T?.notNull(notNullAction: (T) -> Unit, nullAction: () -> Unit = {}) {
    // apply returns the non-null receiver, so nullAction runs only when the receiver is null.
    this?.apply(notNullAction) ?: nullAction()
}

/**
 * Adding 0.5f before toInt rounds positive results to the nearest pixel, e.g. 10dp at density 2.75
 * gives 27.5 + 0.5 = 28.
 */
fun Context.dp2px(dp: Int): Int = (dp * this.resources.displayMetrics.density + 0.5f).toInt()

fun Context.px2dp(px: Int): Int = (px / this.resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Float): Float = (dp * this.resources.displayMetrics.density + 0.5f)

fun View.px2dp(px: Int): Int = (px / this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * These variants read the application's resources, not a caller's Context.
 */
fun Float.dp2px() = this * SuporApplication.getBaseApplication().resources.displayMetrics.density + 0.5f

fun Int.dp2px() = (this * SuporApplication.getBaseApplication().resources.displayMetrics.density + 0.5f).toInt()


/**
 * 无障碍权限检测
 */
fun Context.checkAccessibilityServiceEnabled(serviceName: String): Boolean {
    // The setting holds enabled service component names joined by ':'.
    val settingValue = Settings.Secure.getString(
        this.applicationContext.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    val splitter = TextUtils.SimpleStringSplitter(':')
    // A null setting leaves the splitter empty, so the method returns false.
    if (settingValue != null) splitter.setString(settingValue)
    while (splitter.hasNext()) {
        val componentName = splitter.next()
        // Matching ignores case and needs the whole component name, not a prefix.
        if (componentName.equals(serviceName, true)) {
            return true
        }
    }

    return false
}

/**
 * 增加点击事件
 */
fun setOnclick(views: Array<View?>, onClick: (view: View) -> Unit) {
    for (view in views) {
        view?.setOnClickListener { onClick(it) }
    }
}

fun String.toHtml(flag: Int = 0): Spanned {
    // The flag is used only on Android N and later. Older versions ignore it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}


/**
 * 协程实现倒计时
 *
 * @param total Int 总时长
 * @param onTick Function1<Int, Unit> 每次递减回调
 * @param onFinish Function0<Unit> 完成
 * @param scope CoroutineScope
 * @return Job
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope = GlobalScope
): Job {
    return flow {
        // Emits total down to 0, one second apart, so total = 3 ticks 3, 2, 1, 0. A negative total
        // emits nothing and finishes at once.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

/**
 * 协程实现计时器
 *
 * @param onTick Function1<Int, Unit> 每次累加回调
 * @param onFinish Function0<Unit> 完成
 * @param scope CoroutineScope
 * @param delayTime 递增时间
 * @return Job
 */
fun countUpCoroutines(
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope = GlobalScope,
    delayTime: Long = 1000L
): Job {
    return flow {
        while (true) {
            // Each tick passes the constant 1, so the caller keeps the running total. The loop
            // never ends on its own, so onFinish runs only when the Job is cancelled or fails.
            emit(1)
            delay(delayTime)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
