/*
 * The ratio comes from XML or setRatio and takes effect in onMeasure, which replaces the height
 * spec before RelativeLayout measures.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalrerel.aiot.common.R;

/**
 * RelativeLayout whose height follows its width: height = width * ratio (attribute ratio, 0 keeps
 * the normal measuring).
 */
public class RatioRelativeLayout extends RelativeLayout {
    private float ratio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        ratio = a.getFloat(R.styleable.RatioRelativeLayout_ratio, 0f);
        a.recycle();
    }

    /**
     * requestLayout makes the new ratio apply on the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero or negative ratio leaves the parent's height spec untouched.
        if (ratio > 0) {
            // Uses the spec's size whatever its mode. Example: width 300 px with ratio 0.5 gives
            // an exact height of 150 px, overriding the parent's height spec.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
