/*
 * Draws a thin horizontal progress bar and lets the user drag across it to seek. onSizeChanged
 * stores the content size that both onDraw and the drag math use. setVideoProgress pushes outside
 * progress into the bar unless a drag is active. onTouchEvent turns horizontal finger travel into
 * a 0..1 fraction and reports it through videoProgressCallback on release. It also keeps
 * onTouchModel set for a short delay so outside updates cannot snap the bar back, and hands the
 * gesture to the parent on a large vertical move.
 */
package com.dalrerel.md_video.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.dalrerel.aiot.common.ui.view.BaseCustomView
import com.dalrerel.aiot.common.utils.dp2px
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class RVideoProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) :
    BaseCustomView(context, attrs, defStyleAttr) {
    private var mRealWidth = 0f
    private var mRealHeight = 0f
    private var progress = 0f
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private var tpProgress: Float = 0f
    private var oldRawY: Float = 0f
    private var onTouchModel = false
    private val mPaint = Paint()
    var videoProgressCallback: (Float) -> Unit = {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        mPaint.strokeWidth = dp2px(1f)
        mPaint.color = Color.parseColor("#FFFFFF")
        mPaint.alpha = 128
        // The track sits at 60% of the content height less the stroke; with a 40 px height and 1dp
        // = 3 px, y = 37 * 0.6 = 22.2.
        val setY = (mRealHeight - dp2px(1f)) * 0.6f
        canvas.drawLine(0F, setY, mRealWidth, setY, mPaint)
        mPaint.alpha = 255
        mPaint.color = Color.parseColor("#FFFFFF")
        // The filled part spans width times progress, so progress is kept in 0..1 by the drag
        // clamp.
        canvas.drawLine(0F, setY, mRealWidth * progress, setY, mPaint)
        canvas.restore()
    }

    fun setVideoProgress(progress: Float) {
        // Outside updates are dropped while the finger drags or during the delay after release.
        if (this.onTouchModel) return
        this.progress = progress
        invalidate()
    }

    var motionEvent: MotionEvent? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding is excluded because drag distance is divided by this width.
        mRealWidth = w.toFloat() - paddingRight - paddingLeft
        mRealHeight = h.toFloat() - paddingTop - paddingBottom
    }

    var cancelJob: Job? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.initialX = event.rawX
                this.initialY = event.rawY
                this.oldRawY = event.rawY
                this.tpProgress = progress
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // This delta is measured between consecutive move events, not from the press
                // point.
                val tpDy = event.rawY - oldRawY
                oldRawY = event.rawY
                println("onTouchEvent_debug: tpDy = $tpDy")
                // A large vertical move hands the gesture back to the parent
                if (abs(tpDy) > 50) {
                    cancelJob?.cancel()
                    onTouchModel = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                } else {
                    onTouchModel = true
                    // Travel from the press point is scaled by width; with width 300, start 0.5
                    // and 60 px moved right, progress = 0.5 + 0.2 = 0.7, then clamped.
                    progress = tpProgress + (event.rawX - this.initialX) / mRealWidth
                    if (progress > 1) {
                        progress = 1f
                    } else if (progress < 0) {
                        progress = 0f
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // This reports once per release, even if no move happened.
                videoProgressCallback.invoke(progress)
                cancelJob?.cancel()
                // Keep ignoring external progress updates briefly after the drag ends
                cancelJob = lifecycleScope.launch {
                    // For these 300 ms onTouchModel stays true, so setVideoProgress still ignores
                    // updates.
                    delay(300)
                    onTouchModel = false
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true for the down event makes the following move and up events arrive here.
        return true
    }
}
