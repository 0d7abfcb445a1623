/*
 * onMeasure and onLayout walk the non-GONE children with the same wrapping rule: the first sizes
 * the group, the second places the children. pileWidth and verticalSpace are read from XML and
 * fixed after construction.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerel.aiot.common.R;

/**
 * 头像堆叠布局：children are laid out in a row, each overlapping the previous one by pileWidth,
 * wrapping to a new row (verticalSpace apart) when the width runs out.
 */
public class PileLayout extends ViewGroup {
    /**
     * Overlap in pixels between neighbours on a line; 0 places them edge to edge.
     */
    private final int pileWidth;
    private final int verticalSpace;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        pileWidth = a.getDimensionPixelSize(R.styleable.PileLayout_PileLayout_pileWidth, 0);
        verticalSpace = a.getDimensionPixelSize(R.styleable.PileLayout_PileLayout_verticalSpace, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            // Example: with children 40 px wide and pileWidth 10, the first child adds 40 and each
            // later one adds 30, so three children take 100 px.
            int step = lineWidth == 0 ? cw : cw - pileWidth;
            // A line wraps only when the width is bounded and the line already holds a child, so a
            // child wider than the space still gets placed instead of leaving an empty line.
            if (bounded && lineWidth > 0 && lineWidth + step > maxWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight + verticalSpace;
                // The child that wraps starts the new line at its full width, with no overlap.
                lineWidth = cw;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += step;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        // The widest line plus padding; resolveSize then fits this to the parent's spec.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        boolean lineStart = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Same test as in onMeasure, in absolute coordinates: the overlap-adjusted right edge
            // must stay within maxRight, otherwise the child starts a new line.
            if (!lineStart && left - pileWidth + cw > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpace;
                lineHeight = 0;
                lineStart = true;
            }
            // Pulls the child back over its predecessor; the first child on a line sits at the
            // left padding.
            if (!lineStart) left -= pileWidth;
            child.layout(left, top, left + cw, top + ch);
            left += cw;
            lineHeight = Math.max(lineHeight, ch);
            lineStart = false;
        }
    }
}
