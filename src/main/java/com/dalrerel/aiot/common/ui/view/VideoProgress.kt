/*
 * Draws a thin progress track along the bottom of the view and lets the user drag horizontally to
 * seek. On ACTION_DOWN it stores the start position and progress. Each ACTION_MOVE turns
 * horizontal travel into a progress change and turns on touch mode, which adds a gradient overlay
 * and an "elapsed / total" time label. ACTION_UP passes the final fraction to
 * videoProgressCallback and clears touch mode after 300 ms. setVideoProgress ignores outside
 * updates while touch mode is on, so playback cannot pull the bar away from the finger. The drag
 * maths divides by the width that onSizeChanged sets.
 */
package com.dalrerel.aiot.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.lifecycle.lifecycleScope

import com.dalrerel.aiot.common.utils.DisplayUtil
import com.dalrerel.aiot.common.utils.TimeUtils
import com.dalrerel.aiot.common.utils.dp2px


import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView(context, attrs, defStyleAttr) {

    private var mRealWidth = 0f

    private var mRealHeight = 0f

    /**屏幕上的绝对值*/
    private var initialX = 0f

    private var initialY = 0f

    /**
     * Fraction of totalTime played, kept between 0 and 1 by the clamp in onTouchEvent.
     */
    private var progress = 0f

    /**
     * Progress captured at ACTION_DOWN; each move adds the total horizontal offset to this, not to
     * the current value.
     */
    private var tpProgress = 0f

    /**视频的总长度（毫秒）*/
    var totalTime = 0L

    private var mPaint: Paint = Paint()

    /**
     * Called once per gesture, on ACTION_UP, with the final fraction.
     */
    var videoProgressCallback: (Float) -> Unit = {

    }

    private var progressText = "00:00 / 00:00"

    /**
     * Gradient colours, from transparent to opaque black; public so callers can replace them.
     */
    var mColors = intArrayOf(0x00000000, 0xff000000.toInt())

    /**true标识需要绘制透明渐变*/
    private var onTouchModel = false

    /**
     * Pending delayed reset of onTouchModel; cancelled whenever a new reset is scheduled or the
     * gesture is abandoned.
     */
    private var cacelJob: Job? = null

    var motionEvent: MotionEvent? = null

    /**
     * Raw Y of the previous event, so each move measures only its own vertical step.
     */
    private var oldRawY = 0F

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (onTouchModel) {
            // The gradient spans 400 px vertically and mirrors beyond that, so a taller view
            // repeats it.
            mPaint.shader =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    400f,
                    mColors,
                    null,
                    Shader.TileMode.MIRROR
                )
            canvas.drawRect(0F, 0F, mRealWidth, mRealHeight, mPaint)
            mPaint.shader = null
        } else {
            mPaint.shader = null
            mPaint.color = Color.TRANSPARENT
            canvas.drawRect(0F, 0F, mRealWidth, mRealHeight, mPaint)
        }

        if (onTouchModel) {
            val paint = Paint()
            // Elapsed time is totalTime scaled by progress, e.g. 120000 ms at 0.25 gives 30000 ms.
            progressText =
                TimeUtils.stringForTime((totalTime * progress).toLong()) + " / " + TimeUtils.stringForTime(totalTime)
            paint.textSize = DisplayUtil.sp2px(context, 14f).toFloat()
            paint.color = Color.WHITE
            val textWB = paint.measureText(progressText)
            canvas.drawText(
                progressText,
                mRealWidth / 2 - textWB / 2f,
                mRealHeight - dp2px(15f),
                paint
            )
        }

        /* 画背景 */
        mPaint.strokeWidth = dp2px(3f)
        mPaint.color = Color.parseColor("#c5c5c5")
        canvas.drawLine(
            0F,
            mRealHeight - dp2px(2.5f),
            mRealWidth,
            mRealHeight - dp2px(2.5f),
            mPaint
        )

        // The filled part runs from the left edge to mRealWidth * progress, drawn over the grey
        // track at the same height.
        mPaint.color = Color.parseColor("#FF4C9071")
        canvas.drawLine(
            0F,
            mRealHeight - dp2px(2.5f),
            mRealWidth * progress,
            mRealHeight - dp2px(2.5f),
            mPaint
        )


        canvas.restore()
    }

    fun setVideoProgress(progress: Float) {
        // Also skipped for 300 ms after release, until the delayed job clears the flag.
        if (!onTouchModel) {
            this.progress = progress
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRealWidth = (w - paddingRight - paddingLeft).toFloat()
        mRealHeight = (h - paddingTop - paddingBottom).toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.rawX
                initialY = event.rawY
                oldRawY = event.rawY
                tpProgress = progress
                // Keeps the parent from taking the gesture while the user drags.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val tpDy = event.rawY - oldRawY  //当前的Y坐标减去之前的 Y坐标
                oldRawY = event.rawY
                System.out.println("onTouchEvent_debug: tpDy = $tpDy")
                // The vertical step is per event, so a single jump of more than 50 px gives up the
                // drag and hands the gesture back to the parent.
                if (abs(tpDy) > 50f) {
                    cacelJob?.cancel()
                    onTouchModel = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                } else {
                    onTouchModel = true
                }
                // E.g. with width 1000, start progress 0.2 and 300 px to the right, this gives
                // 0.5; 900 px would give 1.1, clamped to 1.
                progress = tpProgress + (event.rawX - initialX) / mRealWidth
                if (progress > 1) {
                    progress = 1f
                } else if (progress < 0) {
                    progress = 0f
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                videoProgressCallback(progress)
                cacelJob?.cancel()
                cacelJob = lifecycleScope.launch {
                    delay(300)
                    onTouchModel = false
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                cacelJob?.cancel()
                onTouchModel = false
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        // Returning true consumes ACTION_DOWN, so the later move and up events reach this view.
        return true
    }


}
