/*
 * Builds a single GradientDrawable background from the view's shape attributes in the constructor
 * and installs it. It uses a two-color left-to-right gradient when both the start and end colors
 * are set, and a solid color otherwise. The corner radius and stroke apply in both cases.
 */
package com.dalrerel.aiot.common.ui.view.shapetextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrerel.aiot.common.R;

/**
 * TextView with a shape background from attributes: shape_solidColor, shape_radius,
 * shape_strokeColor, shape_strokeWidth, and a left-to-right gradient when shape_startColor and
 * shape_endColor are both given.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        // When none of these attributes is set, the background from the theme or
        // android:background is kept.
        if (a.getIndexCount() > 0) {
            GradientDrawable drawable = new GradientDrawable();
            // Both colors are needed; either one alone falls back to the solid color, which is
            // transparent when unset.
            if (a.hasValue(R.styleable.ShapeTextView_shape_startColor) && a.hasValue(R.styleable.ShapeTextView_shape_endColor)) {
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setColors(new int[]{a.getColor(R.styleable.ShapeTextView_shape_startColor, 0),
                        a.getColor(R.styleable.ShapeTextView_shape_endColor, 0)});
            } else {
                drawable.setColor(a.getColor(R.styleable.ShapeTextView_shape_solidColor, Color.TRANSPARENT));
            }
            drawable.setCornerRadius(a.getDimension(R.styleable.ShapeTextView_shape_radius, 0));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_shape_strokeWidth, 0);
            // A stroke is added only for a positive width, so a stroke color on its own has no
            // effect.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(R.styleable.ShapeTextView_shape_strokeColor, Color.TRANSPARENT));
            }
            setBackground(drawable);
        }
        a.recycle();
    }
}
