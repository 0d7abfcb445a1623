/*
 * Draws a rounded horizontal bar with centered single-line text. onSizeChanged records the content
 * size, and onDraw uses it to paint one of four styles chosen by showType, optionally with an
 * inner bar scaled by progress. Setting progress or showType triggers a redraw. Changes to
 * progressText show up at the next redraw. drawProgressText draws progressText in runs that follow
 * its color spans.
 */
package com.dalrerel.aiot.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import com.android.baseconfig.common.utils.Util
import com.dalrerel.aiot.common.utils.dp2px

class CookingProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView(context, attrs, defStyleAttr) {
    val radius = dp2px(5f)
    val strokeWidth = dp2px(1f)
    /**
     * Both values are the view size minus padding, and they stay 0 until the first onSizeChanged.
     * All rects start at the canvas origin, not at the padding offset.
     */
    private var mRealWidth = 0f
    private var mRealHeight = 0f
    /**
     * Used as a fraction of the inner width in style 1. With mRealWidth 200 and a 3dp inset of
     * 9px, progress 0.5 puts the bar's right edge at (200 − 9) × 0.5 = 95.5.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var showType = 0
        set(value) {
            field = value
            invalidate()
        }


    var pointList: ArrayList<Float>? = null

    private var mPaint = Paint()

    private var textPain = Paint()

    init {
        textPain.textSize = Util.sp2px(context, 14f).toFloat()
        textPain.style = Paint.Style.FILL
        textPain.color = Color.WHITE
        // Center alignment makes the x passed to drawText the horizontal midpoint of the text.
        textPain.textAlign = Paint.Align.CENTER
    }

    var progressText: String = ""

    var timeLong: Int = 0
    var recipeOperateContent: String = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        val rect = RectF(0f, 0f, mRealWidth, mRealHeight)
        // mPaint is reused across frames, so its shader and color are reset before this rect is
        // painted with color 0.
        mPaint.shader = null
        mPaint.color = 0
        canvas.drawRect(rect, mPaint)
        // 0 draws a solid filled bar. 1 draws the filled background, an outline and the progress
        // bar inset 3dp. 2 draws the background only. 3 draws the background and outline without
        // the bar. Any other value leaves only the text.
        when (showType) {
            0 -> {
                mPaint.isAntiAlias = true
                mPaint.strokeWidth = strokeWidth
                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#FF16BF86")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)
            }

            1 -> {
                mPaint.isAntiAlias = true
                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#99000000")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)

                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = strokeWidth
                mPaint.color = Color.parseColor("#FF16BF86")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)

                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#FF16BF86")
                // When (mRealWidth − 3dp) × progress is below 3dp, for example at progress 0, the
                // right edge lies left of the left edge.
                canvas.drawRoundRect(
                    RectF(
                        dp2px(3f), dp2px(3f), (
                            mRealWidth - dp2px(3f)
                            ) * progress, mRealHeight - dp2px(3f)
                    ), radius, radius, mPaint
                )
            }

            2 -> {
                mPaint.isAntiAlias = true
                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#99000000")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)
            }

            3 -> {
                mPaint.isAntiAlias = true
                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#99000000")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)

                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = strokeWidth
                mPaint.color = Color.parseColor("#FF16BF86")
                canvas.drawRoundRect(RectF(0f, 0f, mRealWidth, mRealHeight), radius, radius, mPaint)

            }
        }

        // textPain 是绘制文本用的画笔
        // progressText 是需要绘制的文本

        // 拿到画笔的度量信息
        val fontMetrics = textPain.fontMetrics
        // 保存一份中心坐标
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        // 计算文本绘制时的基准线和 centerY 的距离
        val baseLineY = centerY - fontMetrics.top / 2 - fontMetrics.bottom / 2
        // 绘制文本
        canvas.drawText(progressText, centerX, baseLineY, textPain)

        // This matches the save at the start of onDraw.
        canvas.restore()
    }

    fun drawProgressText(canvas: Canvas) {
        // The string is split at span transitions. A text of length 10 yields the runs [0,1),
        // [1,8) and [8,10). Text shorter than 8 characters gets no span and is drawn as one run.
        val spannableStr = SpannableString(progressText)
        // 设置区间 [1, 8) 为红色
        if (spannableStr.length >= 8) {
            spannableStr.setSpan(
                ForegroundColorSpan(android.graphics.Color.RED),
                1, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The paint is fixed at 60px text and a red base color. Every run is drawn on a baseline
        // at y = 100.
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 12f
        paint.textSize = 60f
        paint.color = Color.RED
        // 绘制当前光标其实位置
        var x = 0f

        var i = 0
        while (i < spannableStr.length) {
            // 拿到下标为 i 的 Character 的区间
            val next = spannableStr.nextSpanTransition(i, spannableStr.length, CharacterStyle::class.java)
            // 将区间计算成长度
            val textWidth = paint.measureText(spannableStr, i, next)


            // 此处应该拿到要绘制文本的区间中是否有 ForegroundColorSpan 了
            // 如果有的话，那么就应该按照该 Span 的颜色来给画笔设置文本颜色
            // 如果没有应该将画笔恢复为之前分段落之前的颜色
            val spans: Array<ForegroundColorSpan> = spannableStr.getSpans(i, next, ForegroundColorSpan::class.java)
            if (spans.isNotEmpty()) {
                // The saved color is restored after the run so later runs without a span use the
                // base color again.
                val oldColor = paint.color
                paint.color = spans[0].foregroundColor

                // 绘制文本
                canvas.drawText(spannableStr, i, next, x, 100f, paint)
                // 绘制完将画笔恢复成原颜色
                paint.color = oldColor
            } else {
                // 绘制文本
                canvas.drawText(spannableStr, i, next, x, 100f, paint)
            }
            // 光标向前移动
            x += textWidth
            // Jumping to next makes each loop cover one whole run. x has already advanced by that
            // run's measured width, so runs sit side by side.
            i = next
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With w 300 and 10px padding on each side, mRealWidth becomes 280.
        mRealWidth = (w - paddingRight - paddingLeft).toFloat()
        mRealHeight = (h - paddingTop - paddingBottom).toFloat()
    }
}
