/*
 * Draws 26 white rounded vertical bars, centred in the view and fading at both ends, as a
 * sound-level animation. setEffect turns a level into an upper height bound and invalidates. Every
 * onDraw then picks a fresh random height for each bar between the minimum and that bound.
 * Remeasuring resets the bound to the minimum height.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.baseconfig.common.utils.Util;

import java.util.Random;

public class LineSoundEffectView extends View {
    // 长短随机伸缩
    private Random mRandom;
    // 总宽度
    private int mWidth;
    // 总高度
    private int mHeight;
    // 画笔
    private Paint paint;
    // 竖线宽度
    private final int ticksWidth = Util.dip2px(getContext(), 4);
    // 竖线间隔宽度
    private final int dividerWidth = Util.dip2px(getContext(), 5);
    //竖线最大高度
    private final int ticksMaxHeight = Util.dip2px(getContext(), 31);
    //竖线最小高度
    private final int ticksMinHeight = Util.dip2px(getContext(), 7);
    // 存放矩形对象
    private final RectF mRectF = new RectF();
    // 竖线随机高度上限
    private int offsetVertical;
    // 26条竖线总宽度 + 25个间隔总宽度
    private final int totalWidth = ticksWidth * 26 + dividerWidth * 25;

    /**
     * One Paint is shared by every bar; onDraw changes its alpha per bar.
     */
    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        mRandom = new Random(); // 随机数
    }

    public LineSoundEffectView(Context context) {
        super(context);
        init();
    }

    public LineSoundEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineSoundEffectView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After each measure, offsetVertical goes back to the minimum, so the bars sit flat until
        // the next setEffect.
        mWidth = getMeasuredWidth(); // 取控件测量后的宽高
        mHeight = getMeasuredHeight();
        //初始为最小高度
        offsetVertical = ticksMinHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the bar block horizontally; if the view is narrower than totalWidth, the offset
        // is negative and the outer bars are clipped.
        int offset = (mWidth - totalWidth) / 2;
        // 共计26条
        for (int i = 0; i < 26; i++) {
            // 设置透明渐变
            if (i < 4) {
                // Bars 0 to 3 get alpha 63, 127, 191 and 255; bars 22 to 25 mirror this as 255,
                // 191, 127 and 63.
                paint.setAlpha((int) ((i + 1) * 255 / (4f)));
            } else if (i >= 22) {
                paint.setAlpha((int) ((26 - i) * 255 / (4f)));
            } else {
                paint.setAlpha(255);
            }
            // 随机高度
            int paintHeight = offsetVertical > ticksMinHeight ? ticksMinHeight + mRandom.nextInt(offsetVertical - ticksMinHeight + 1) : ticksMinHeight;
            // The height is the minimum plus a random value in [0, offsetVertical - min], so it
            // lies in [min, offsetVertical]. Each bar is centred vertically.
            int top = (mHeight - paintHeight) / 2;
            // Bar i starts at i * (bar width + gap) + offset.
            mRectF.left = (dividerWidth + ticksWidth) * i + offset;
            mRectF.top = top;
            mRectF.right = ticksWidth + (dividerWidth + ticksWidth) * i + offset;
            mRectF.bottom = paintHeight + top;
            // A corner radius of half the bar width gives the bars pill-shaped ends.
            canvas.drawRoundRect(mRectF, ticksWidth / 2f, ticksWidth / 2f, paint);
        }
    }

    /**
     * 更新波形效果
     */
    public void setEffect(int growValue, int recCapacity) {
        mRandom = new Random();
        // For example, growValue 50 with recCapacity 100 gives 0.5, so the bound is 31dp * 0.5,
        // about 15.5dp in pixels. The 0.2 floor gives about 6.2dp, which is below the 7dp minimum,
        // so quiet input draws minimum bars.
        float percentage = (growValue * 1f / recCapacity);
        if (percentage < 0.2f) {
            percentage = 0.2f;
        }
        offsetVertical = (int) (ticksMaxHeight * percentage);
        invalidate();
    }
}
