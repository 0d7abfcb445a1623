/*
 * Stand-in for MagicIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator): a
 * rounded line at the bottom that slides between titles. MODE_EXACTLY draws it lineWidth wide,
 * centred under the title; otherwise it spans the title. With several colors it blends from the
 * color of one page to the next.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;
    private float mRoundRadius;
    private List<Integer> mColors = Collections.emptyList();
    private List<Rect> mTitleBounds = Collections.emptyList();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty()) return;
        Rect current = bounds(position);
        Rect next = bounds(position + 1);
        float left;
        float right;
        if (mMode == MODE_EXACTLY) {
            float centre = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
            left = centre - mLineWidth / 2;
            right = centre + mLineWidth / 2;
        } else {
            // Any mode other than MODE_EXACTLY spans the whole title in this stub, unlike
            // MagicIndicator, whose MODE_WRAP_CONTENT spans only the title's content.
            left = current.left + (next.left - current.left) * positionOffset;
            right = current.right + (next.right - current.right) * positionOffset;
        }
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        if (!mColors.isEmpty()) {
            mPaint.setColor(ArgbEvaluatorHolder.eval(positionOffset, color(position), color(position + 1)));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private Rect bounds(int index) {
        return mTitleBounds.get(Math.max(0, Math.min(index, mTitleBounds.size() - 1)));
    }

    private int color(int index) {
        return mColors.get(Math.abs(index) % mColors.size());
    }
}
