/*
 * Draws the image into an offscreen layer and erases everything outside the inscribed circle with
 * a DST_OUT inverse path. After the layer is restored, it draws the ring on the main canvas so the
 * ring is not erased. Border colour is read only from XML; the width can also be changed in code.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.baseconfig.R;

/**
 * ImageView clipped to the largest circle that fits its bounds, with an optional ring drawn on top
 * (civ_border_width / civ_border_color). Any drawable is clipped, plain colours included.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * With DST_OUT only this paint's alpha counts, and the default opaque alpha clears covered
     * pixels fully.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // Without the attributes, there is no ring, and the colour is white.
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Width of the ring in pixels; 0 draws no ring.
     */
    public void setBorderWidth(int borderWidth) {
        // Redraws only on a real change.
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout gives the view a size there is nothing to draw.
        if (w == 0 || h == 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        // The shorter side sets the radius: a 200×100 view gets a circle of radius 50 centred at
        // (100, 50), with the sides left empty.
        float radius = Math.min(w, h) / 2f;
        // The layer confines DST_OUT to the image; drawn on the window canvas, it would also erase
        // what the parent drew there.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        // The inverted path covers everything outside the circle, which DST_OUT clears.
        circle.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(circle, maskPaint);
        canvas.restoreToCount(layer);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke straddles its path, so pulling the radius in by half the width keeps the
            // ring inside the circle: width 4 on radius 50 strokes at 48, covering 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
