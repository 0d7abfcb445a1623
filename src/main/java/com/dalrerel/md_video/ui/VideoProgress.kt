/*
 * A horizontal video progress bar that draws a grey track, a green filled part and marker dots,
 * and lets the user scrub by dragging sideways. Touch events change progress and turn on touch
 * mode. In touch mode onDraw adds a gradient backdrop and a "current / total" time label, and
 * setVideoProgress is ignored. On release the chosen fraction goes to videoProgressCallback, and
 * touch mode ends 300 ms later. Progress is a fraction of the padded width, which onSizeChanged
 * stores.
 */
package com.dalrerel.md_video.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.lifecycle.lifecycleScope

import com.dalrerel.aiot.common.ui.view.BaseCustomView
import com.dalrerel.aiot.common.utils.DisplayUtil
import com.dalrerel.aiot.common.utils.TimeUtils
import com.dalrerel.aiot.common.utils.dp2px


import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoProgress(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseCustomView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var onTouchModel = false//在触摸模式下
    private var mPaint: Paint = Paint()
    private var mRealWidth: Float = 0f
    private var mRealHeight: Float = 0f
    var initialX: Float = 0f
    var initialY: Float = 0f
    var oldRawY: Float = 0f
    var tpProgress: Float = 0f
    var cacelJob: Job? = null
    /**
     * Fraction of the track that is filled. The drag path clamps it to 0..1, and onDraw scales it
     * by mRealWidth.
     */
    private var progress: Float = 0f
    var videoProgressCallback: ((Float) -> Unit) = {}
    var totalTime: Long = 0
    private var progressText: String = "00:00 / 00:00"
    /**
     * Each entry is a fraction of the width; its dot is centred at mRealWidth * it - 2.5dp.
     */
    var pointList: ArrayList<Float>? = null
    var motionEvent: MotionEvent? = null
    /**
     * Gradient stops for the touch-mode backdrop: transparent at the top, black further down.
     */
    var mColors = IntArray(2).apply {
        this[0] = Color.TRANSPARENT
        this[1] = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (onTouchModel) {
            // A vertical gradient from y=0 to y=400 px. MIRROR makes it fade back toward
            // transparent past 400 px instead of staying black.
            mPaint.shader = LinearGradient(
                0f,
                0F,
                0F,
                400F,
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

//      绘制当前时间
        if (onTouchModel) {
            val textPaint = Paint()
            // For example, with totalTime 60000 and progress 0.25, the first value formatted is
            // 15000, followed by the formatted total.
            progressText = TimeUtils.stringForTime((totalTime * progress).toLong())
                .plus(" / ${TimeUtils.stringForTime(totalTime)}")
            textPaint.textSize = DisplayUtil.sp2px(context, 14F)
            textPaint.color = Color.WHITE
            val textWidth = textPaint.measureText(progressText)
            // Centres the label horizontally and puts its baseline 15dp above the bottom edge.
            canvas.drawText(
                progressText,
                mRealWidth / 2 - textWidth / 2,
                mRealHeight - dp2px(15f),
                textPaint
            )
        }
        // The 3dp track line is centred 2.5dp above the bottom, so it sits against the lower edge.
        mPaint.strokeWidth = dp2px(3F)
        mPaint.color = Color.parseColor("#FFC5C5C5")
        canvas.drawLine(
            0F,
            mRealHeight - dp2px(2.5F),
            mRealWidth,
            mRealHeight - dp2px(2.5F),
            mPaint
        )

        mPaint.color = Color.parseColor("#FF4C9071")
        // The filled part ends at mRealWidth * progress; for example, width 1000 and progress 0.3
        // end it at x=300.
        canvas.drawLine(0F, mRealHeight - dp2px(2.5F), mRealWidth * progress, mRealHeight - dp2px(2.5F), mPaint)

        pointList?.forEach {
            // A dot is lit once the filled end passes its centre. For example, with width 1000 and
            // point 0.5, it lights when progress * 1000 exceeds 500 - 2.5dp.
            if (progress * mRealWidth > mRealWidth * it - dp2px(2.5f)) {
                mPaint.color = Color.parseColor("#FF16BF86")
                canvas.drawCircle(
                    mRealWidth * it - dp2px(2.5f),
                    mRealHeight - dp2px(2.5f),
                    dp2px(2.5F),
                    mPaint
                )
            } else {
                mPaint.color = Color.parseColor("#FFF4F4F4")
                canvas.drawCircle(
                    mRealWidth * it - dp2px(2.5f),
                    mRealHeight - dp2px(2.5f),
                    dp2px(2.5F),
                    mPaint
                )
            }
        }
        canvas.restore()
    }

    /**
     * Draws progressText at y=100 in 60 px text, one run at a time. Runs are split where
     * CharacterStyle spans start or end, and each run takes the colour of its first
     * ForegroundColorSpan. The red span covers characters 1 to 8.
     */
    fun drawProgressText(canvas: Canvas) {
        val spanTxt = SpannableString(progressText)
        spanTxt.setSpan(ForegroundColorSpan(Color.RED), 1, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var startIndex = 0;
        var startX = 0f
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 12f
        paint.textSize = 60f

        paint.color = Color.RED
        while (startIndex < spanTxt.length) {
            //获取片段区间
            val endIndex = spanTxt.nextSpanTransition(
                startIndex,
                spanTxt.length,
                CharacterStyle::class.java
            )
            //绘制在当前的区间
            val text: CharSequence = spanTxt
            //计算当前坐标
            val startY = 100f
            // Each run is measured before drawing, so the next run starts exactly where this one
            // ends.
            val nextX = startX + paint.measureText(text, startIndex, endIndex)
            //获取区间的所有样式效果
            val spans = spanTxt.getSpans(
                startIndex, endIndex,
                ForegroundColorSpan::class.java
            )
            if (spans.isNotEmpty()) { //有颜色效果，设置当前画笔的颜色.
                val savePaintColor = paint.color

                paint.color = spans[0].foregroundColor
                canvas.drawText(text, startIndex, endIndex, startX, startY, paint)
                //恢复现场
                paint.color = savePaintColor
            } else {
                canvas.drawText(text, startIndex, endIndex, startX, startY, paint)
            }
            startIndex = endIndex
            startX = nextX
        }
    }

    /**
     * Updates are applied only outside touch mode, so playback ticks do not override a drag in
     * progress.
     */
    fun setVideoProgress(progress: Float) {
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

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Records the start point and a snapshot of progress, so a drag moves progress
            // relative to where it began. It also asks the parent not to intercept the gesture.
            MotionEvent.ACTION_DOWN -> {
                initialX = event.rawX
                initialY = event.rawY
                oldRawY = event.rawY
                tpProgress = progress
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Vertical change since the previous move event only, not since ACTION_DOWN.
                val tpDy = event.rawY - oldRawY
                oldRawY = event.rawY
                println("onTouchEvent_debug: tpDy = $tpDy")
                // A single step of more than 50 px vertically hands the gesture back to the
                // parent. Touch mode ends, and returning false stops handling of this event here.
                if (Math.abs(tpDy) > 50) {
                    cacelJob?.cancel()
                    onTouchModel = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
                onTouchModel = true

                // Horizontal distance is converted to a fraction of the width. For example, 0.2
                // plus a 250 px drag on 1000 px gives 0.45, which is then clamped to 0..1.
                progress = tpProgress + (event.rawX - initialX) / mRealWidth
                if (progress > 1f) {
                    progress = 1f
                } else if (progress < 0f) {
                    progress = 0f
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // The current value is reported even if no move happened, in which case it is
                // unchanged.
                videoProgressCallback.invoke(progress)
                cacelJob?.cancel()
                // Any earlier pending reset is cancelled first, so only the latest release clears
                // touch mode after 300 ms.
                cacelJob = lifecycleScope.launch {
                    delay(300)
                    onTouchModel = false
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                // Leaves touch mode at once, without the delay, and redraws so the label and
                // backdrop disappear.
                cacelJob?.cancel()
                onTouchModel = false
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        // Returning true after ACTION_DOWN keeps later events of the gesture coming to this view.
        return true
    }

    /**
     * 检查打点震动
     */
    private fun checkPointVibrator(progressValue: Float) {
        // Uses exact float equality, so only a point equal to progressValue triggers a one-second
        // vibration. The check stops at the first match.
        pointList?.forEach {
            println("checkPointVibrator_debug : progressValue = $progressValue point = $it")
            if (progressValue == it) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(1000L)
                }
                return
            }
        }
    }
}
