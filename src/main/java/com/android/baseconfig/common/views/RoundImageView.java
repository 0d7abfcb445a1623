/*
 * Rounds the image by drawing it into an offscreen layer, then clearing the corners outside a
 * rounded-rect path with DST_OUT. Radius and top-only mode come from XML or the setters, and each
 * setter triggers a redraw.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.baseconfig.R;

/**
 * ImageView with rounded corners (round_img_radius, in pixels). With round_img_only_up only the
 * two top corners are rounded, for cards whose bottom joins other content.
 */
public class RoundImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private boolean onlyUp;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimension turns the XML unit into pixels; 0, the default, means no rounding.
        radius = a.getDimension(R.styleable.RoundImageView_round_img_radius, 0f);
        onlyUp = a.getBoolean(R.styleable.RoundImageView_round_img_only_up, false);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * A value of zero or below switches rounding off through the check in onDraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setOnlyUp(boolean onlyUp) {
        this.onlyUp = onlyUp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With no radius, or before layout, the image is drawn plainly, without an offscreen
        // layer.
        if (radius <= 0 || w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        // radii holds x,y pairs clockwise from the top-left; with onlyUp and radius 16, it is
        // {16,16,16,16,0,0,0,0}, leaving the bottom corners square.
        float b = onlyUp ? 0 : radius;
        float[] radii = {radius, radius, radius, radius, b, b, b, b};
        // The layer keeps DST_OUT to the image's pixels; on the window canvas, it would also clear
        // what the parent drew under the corners.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        bounds.set(0, 0, w, h);
        clip.reset();
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        // The inverted path covers the corners outside the rounded rect, which DST_OUT clears.
        clip.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(clip, maskPaint);
        canvas.restoreToCount(layer);
    }
}
