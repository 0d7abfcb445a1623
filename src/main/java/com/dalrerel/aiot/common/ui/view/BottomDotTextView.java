/*
 * TextView that can draw a small filled dot in the primary colour just below its first line of
 * text. The bottomDotVisible XML attribute sets the flag at construction, and setDotVisible can
 * change it later and request a redraw. onDraw paints the dot after the normal text pass, so the
 * dot is drawn on top of the text rendering.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrerel.aiot.common.R;

public class BottomDotTextView extends TextView {


    /**
     * Only 1 and 0 are ever assigned here: 1 makes onDraw paint the dot and 0 skips it.
     */
    private int dotVisibility = 0;

    private Paint paint;

    public BottomDotTextView(Context context) {
        super(context);
        init(null);
    }

    public BottomDotTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public BottomDotTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(attributeSet);
    }

    /**
     * Every constructor routes here. A null attribute set leaves the dot hidden, and the paint is
     * built once here and reused by each onDraw call.
     */
    private void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.BottomDotTextView);
            dotVisibility = a.getBoolean(R.styleable.BottomDotTextView_bottomDotVisible, false) ? 1 : 0;
            a.recycle();
        }

        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void setDotVisible(boolean visible) {
        if (visible) {
            dotVisibility = 1;
        } else {
            dotVisibility = 0;
        }
        invalidate();
    }

    /**
     * 在每次绘制文本的时候刷新底下小圆点的位置，使其保持居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotVisibility == 1) {
            int w = getWidth();
            Paint.FontMetrics fm = getPaint().getFontMetrics();
            // The float overload of getFontMetrics returns the font's recommended line spacing, so
            // h marks the bottom of the first text line measured from the view's top edge.
            float h = getPaddingTop() + getPaint().getFontMetrics(fm);

            float initialDot = getResources().getDimensionPixelSize(R.dimen.dp_4);
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_3);

            float cx = (w - initialDot) / 2;
            // The dot's top edge sits dp_3 below that line, so its centre adds half of the dp_4
            // diameter.
            float cy = h + padding + (initialDot / 2);
            float radius = initialDot / 2.0F;
            canvas.drawCircle(cx, cy, radius, paint);

        }
    }
}
