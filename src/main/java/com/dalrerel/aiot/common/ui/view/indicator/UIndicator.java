/*
 * Draws a centred row of dots for a ViewPager's pages. attachToViewPager stores the pager, listens
 * for page selection and calls updateByViewPager. That method reads the page count (the real count
 * for a LoopPagerAdapter) and the current page reduced modulo that count. onMeasure sizes the view
 * to fit the dots, and onDraw paints them with the selected one in its own color.
 * updateByViewPager must be called again whenever the adapter's data changes, since nothing else
 * refreshes count.
 */
package com.dalrerel.aiot.common.ui.view.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.LoopPagerAdapter;

/**
 * 轮播指示器：one dot per page of the attached ViewPager, the current one in selected_color. For a
 * looping adapter the dots follow the real count and the position modulo it.
 */
public class UIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int selectedColor;
    private final int radius;
    private final int spacing;
    private ViewPager viewPager;
    private int count;
    private int selected;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UIndicator);
        // The defaults are half-transparent white dots, opaque white for the selected dot, a 3dp
        // radius and 6dp spacing, converted to pixels with the screen density.
        normalColor = a.getColor(R.styleable.UIndicator_normal_color, 0x80FFFFFF);
        selectedColor = a.getColor(R.styleable.UIndicator_selected_color, 0xFFFFFFFF);
        radius = a.getDimensionPixelSize(R.styleable.UIndicator_circle_circle_radius, (int) (3 * density));
        spacing = a.getDimensionPixelSize(R.styleable.UIndicator_spacing, (int) (6 * density));
        a.recycle();
    }

    public void attachToViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo maps loop positions onto dots: with 4 real pages, position 9 selects
                // dot 1. The count check avoids division by zero.
                selected = count > 0 ? position % count : 0;
                invalidate();
            }
        });
        updateByViewPager();
    }

    /**
     * Re-reads the page count and the current page, after the adapter's data changed.
     */
    public void updateByViewPager() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            count = 0;
        } else if (adapter instanceof LoopPagerAdapter) {
            count = ((LoopPagerAdapter) adapter).getRealCount();
        } else {
            count = adapter.getCount();
        }
        // viewPager is non-null whenever count is above 0, because a null pager sets count to 0.
        selected = count > 0 ? viewPager.getCurrentItem() % count : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count circles plus count-1 gaps. Example: 3 dots with radius 3 and spacing
        // 6 give 18 + 12 = 30 px, before padding.
        int width = count > 0 ? count * radius * 2 + (count - 1) * spacing : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // This is the same width as in onMeasure; Math.max keeps the gap term at 0 when there are
        // no dots.
        int total = count * radius * 2 + Math.max(count - 1, 0) * spacing;
        // The left edge of the centred row plus one radius gives the first centre. Each later
        // centre is one diameter plus the spacing further right.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            canvas.drawCircle(x + i * (radius * 2 + spacing), y, radius, paint);
        }
    }
}
