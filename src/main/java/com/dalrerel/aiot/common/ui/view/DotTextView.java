/*
 * TextView that can paint a filled circle in its top-right corner, on top of its text. The
 * DotVisible XML attribute sets the initial state, and setDotVisible changes it and requests a
 * redraw. onDraw draws the circle after the normal text pass on every draw while the flag is on.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrerel.aiot.common.R;

public class DotTextView extends TextView {

    /**
     * TextView是否显示小圆点，默认不显示
     * */
    private int tipVisibility = 0;

    public DotTextView(Context context) {
        super(context);
        init(null);
    }

    public DotTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public DotTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(attributeSet);
    }

    /**
     * Public, but each constructor also calls it. A null attribute set keeps the dot hidden.
     */
    public void init(AttributeSet attributeSet){
        if( attributeSet != null){
            TypedArray a=getContext().obtainStyledAttributes(attributeSet, R.styleable.DotTextView);
            tipVisibility = a.getBoolean(R.styleable.DotTextView_DotVisible,false) ? 1: 0;
            a.recycle();
        }
    }

    public void setDotVisible(boolean visible){
        if(visible){
            tipVisibility = 1;
        }else{
            tipVisibility = 0;
        }
        // Without invalidate, the new flag would only show on the next redraw triggered by
        // something else.
        invalidate();
    }

    /**
     * 在每次绘制文体的时候刷新，小圆点的位置，使其保持在最右上角
     * */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(tipVisibility == 1){
            int w= getWidth();
            int p = getPaddingRight();
            Paint dotPaint =new Paint();
            dotPaint.setColor(getResources().getColor(R.color.primary_btn_bg));
            dotPaint.setAntiAlias(true);
            dotPaint.setDither(true);
            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            // A fresh paint and the dp_15 size are resolved on each draw, so a changed colour or
            // dimension resource is picked up on the next redraw.
            float initialDot = getResources().getDimensionPixelSize(R.dimen.dp_15);

            // With diameter d, the centre at (w - d/2, d/2) makes the circle touch the view's top
            // and right edges. For example, w=200 and d=30 put the centre at (185, 15).
            float cx = w - (initialDot / 2);
            float cy = (initialDot / 2);
            float radius = initialDot / 2;
            canvas.drawCircle(cx,cy,radius,dotPaint);
        }

    }
}
