/*
 * A card-like container that paints its own rounded background, optional stroke and shadow in
 * onDraw, before its children are drawn. The constructor reads the attributes once into final
 * fields and enlarges the padding by the shadow size plus the stroke width, so the children stay
 * inside the card. onDraw insets the rectangle by the shadow size, which leaves room for the blur
 * inside the view's bounds. After construction, only the two colors can be changed.
 */
package com.dalrerel.aiot.common.ui.view.shadowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.common.R;

/**
 * 阴影布局：a rounded card (hl_layoutBackground, hl_cornerRadius) with an optional stroke
 * (hl_strokeColor, hl_strokeWith) and a soft shadow around it (hl_shadowColor, hl_shadowLimit);
 * the children are inset by the shadow size.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private final float strokeWidth;
    private final int shadowColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0);
        // The defaults are a faint black shadow, a white background and a transparent stroke.
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, 0);
        bgPaint.setColor(a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE));
        strokePaint.setColor(a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // With no shadow size the default layer type is left alone. Otherwise the blur radius is
        // half the shadow size, centred with no offset.
        if (shadowLimit > 0) {
            // setShadowLayer draws only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            bgPaint.setShadowLayer(shadowLimit / 2, 0, 0, shadowColor);
        }
        // Example: a shadowLimit of 10 px and a 2 px stroke add 12 px of padding on every side, on
        // top of any padding set in XML.
        int inset = (int) (shadowLimit + strokeWidth);
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset, getPaddingBottom() + inset);
        // FrameLayout skips onDraw by default; without this call the card would not be painted.
        setWillNotDraw(false);
    }

    public void setLayoutBackground(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // A stroke is drawn centred on its path, so the rectangle is pulled in by half the stroke
        // width to keep the whole stroke inside the shadow inset.
        float half = strokeWidth / 2;
        rect.set(shadowLimit + half, shadowLimit + half, getWidth() - shadowLimit - half, getHeight() - shadowLimit - half);
        // Children are drawn after onDraw, so they always appear on top of the card.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        if (strokeWidth > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
