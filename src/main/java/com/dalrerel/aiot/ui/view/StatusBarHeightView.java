/*
 * Sizes itself to the system status bar height. With type 0 (the default), the view's height is
 * exactly that height. With type 1, normal measuring applies and the same height is added as top
 * padding.
 */
package com.dalrerel.aiot.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalrerel.aiot.R;

/**
 * @desc: 状态栏高度
 */

public class StatusBarHeightView extends LinearLayout {

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private int type;
    private int statusBarHeight;

    private void init(AttributeSet attributeSet) {
        // getIdentifier returns 0 when the resource is not found, and then the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Before KitKat the height is always 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.StatusBarHeightView);
            // Index 0 of the styleable is the type, which defaults to 0.
            this.type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

        if (this.type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In type 0 the height is fixed and heightMeasureSpec is ignored; the width follows the
        // parent's spec.
        if (type == 0) {
            int defaultWidth = getSuggestedMinimumWidth();
            setMeasuredDimension(getDefaultSize(defaultWidth, widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
