/*
 * Reserves space around the items of a RecyclerView laid out by a StaggeredGridLayoutManager, and
 * paints dividers into that space. getItemOffsets works from each item's span index: an outer
 * column gets a border width on its outer edge and the divider width on its inner edge, and every
 * item gets the divider height above and below. onDraw then uses one ColorDrawable to fill a bar
 * under each attached child and a bar to its right. Each constructor sets a different subset of
 * the sizes, and any size it does not set stays 0.
 */
package com.dalrerel.aiot.food.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class FoodGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One drawable is shared by both draw passes, and its bounds are reset before every draw.
     */
    private Drawable mDivider;
    private int mDividerWidth;//宽度上边线宽度
    private int mDividerHeight;//高度上边线宽度
    private int mBorderWidth;//左边边框宽度
    private int mBorderHeight;//右边边框宽度
    /**
     * Compared in getItemOffsets with each item's layout position; the item at that position gets
     * zero offsets.
     */
    private int mExcludeViewType = -1;//不绘列表项区域的类型

    private boolean isDrawBorder = true;
    /**
     * 构造函数.
     *
     * @param dividerColor 分割线颜色.
     */
    public FoodGridItemDecoration(@ColorInt int dividerColor) {
        // Delegates with a 2 px divider width and height and an exclusion value of -1; both border
        // widths stay 0.
        this(dividerColor, 2, 2, -1);
    }

    /**
     * 构造函数.
     *
     * @param dividerColor 分割线颜色.
     */
    public FoodGridItemDecoration(@ColorInt int dividerColor, int mDividerWidth, int mDividerHeight,
                                  int mBorderWidth, int mBorderHeight, int mExcludeViewType) {
        mDivider = new ColorDrawable(dividerColor);//将颜色设置为Drawable
        this.mDividerWidth = mDividerWidth;
        this.mDividerHeight = mDividerHeight;
        this.mBorderWidth = mBorderWidth;
        this.mBorderHeight = mBorderHeight;
        this.mExcludeViewType = mExcludeViewType;
    }

    /**
     * 不绘列表项区域的类型
     */
    public FoodGridItemDecoration(@ColorInt int dividerColor, int mDividerWidth, int mDividerHeight,
                                  int mExcludeViewType) {
        mDivider = new ColorDrawable(dividerColor);//将颜色设置为Drawable
        this.mDividerWidth = mDividerWidth;
        this.mDividerHeight = mDividerHeight;
        this.mExcludeViewType = mExcludeViewType;
    }

    /**
     * 构造函数.
     *
     * @param dividerColor 分割线颜色.
     */
    public FoodGridItemDecoration(@ColorInt int dividerColor, int mDividerWidth, int mDividerHeight, boolean isDrawBorder) {
        // Border widths are not set by this constructor and stay 0.
        mDivider = new ColorDrawable(dividerColor);//将颜色设置为Drawable
        this.mDividerWidth = mDividerWidth;
        this.mDividerHeight = mDividerHeight;
        this.isDrawBorder = isDrawBorder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view)== mExcludeViewType){
            outRect.set(0, 0,0,0);
            return;
        }

        // Needs StaggeredGridLayoutManager layout params: with another layout manager this cast
        // throws ClassCastException. The span index is the column the item was placed in.
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int spanCount = getSpanCount(parent);

        boolean isFisrtColumn = isFirstColumn(spanIndex, spanCount);//第一列
        boolean isLastColumn = isLastColumn(spanIndex, spanCount);//最后一列

        // With spanCount 2, spanIndex 0 is the first column, giving left mBorderWidth and right
        // mDividerWidth. spanIndex 1 gives (1+1)%2 == 0, so it is the last column, with left
        // mDividerWidth and right mBorderHeight. With a single column the first branch always
        // wins, so the right edge uses mDividerWidth.
        if (isFisrtColumn) {
            outRect.set(mBorderWidth, mDividerHeight, mDividerWidth, mDividerHeight);
        } else if (isLastColumn) {
            outRect.set(mDividerWidth, mDividerHeight, mBorderHeight, mDividerHeight);
        } else {
            outRect.set(mDividerWidth, mDividerHeight, mDividerWidth, mDividerHeight);
        }
    }

    /**
     * 获取列数
     *
     * @param parent RecyclerView
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = 1;
        // Falls back to one column when the layout manager is missing or of another type.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是否是第一行.
     */
    private boolean isFirstRaw(int childIndex, int spanCount) {
        // True for the first spanCount indexes, for example 0 to 2 with three columns.
        return childIndex < spanCount;
    }

    /**
     * 判断是否是最后一行.
     */
    private boolean isLastRaw(int childIndex, int spanCount, int childCount) {
        if (spanCount == 1) {
            return (childIndex + 1) == childCount;
        } else {
            // 计算出总行数
            int curRawNumber =
                    childCount % spanCount > 0 ? (childCount - childCount % spanCount)
                            / spanCount + 1 : childCount / spanCount;
            // 计算当前的child所在的行数
            int remainder = (childIndex + 1) % spanCount;

            // Finds this child's 1-based row. For child 6, the remainder is 7%3 = 1, so its row is
            // (7-1)/3+1 = 3, which is the last row. For child 5, the remainder is 0, so its row is
            // 6/3 = 2, which is not last.
            if (remainder == 0) {
                return curRawNumber == (childIndex + 1) / spanCount;
            } else {
                return curRawNumber == ((childIndex + 1) - remainder) / spanCount + 1;
            }
        }
    }

    /**
     * 判断是否是第一列.
     */
    private boolean isFirstColumn(int spanIndex, int spanCount) {
        // For a span index within 0 to spanCount-1 only 0 passes; the modulo handles indexes
        // counted past one row.
        if (spanIndex == 0) {
            return true;
        } else {
            return spanIndex % spanCount == 0;
        }
    }

    /**
     * 判断是否是最后一列.
     */
    private boolean isLastColumn(int spanIndex, int spanCount) {
        // A single column is both first and last; otherwise index spanCount-1 is last, for example
        // 2 of 3.
        if (spanCount == 1) {
            return true;
        } else {
            return (spanIndex + 1) % spanCount == 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs before the children are drawn, so the bars lie under the items and show only in the
        // offset gaps.
        drawHorizontal(c, parent);//绘水平分割线
        drawVertical(c, parent);// 绘垂直分割线
    }

    /**
     * 绘水平分割线.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Iterates attached children only, so items that are not laid out get no bars.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            // The bar starts at the child's bottom edge, spans the child's width and is
            // mDividerHeight tall.
            int top = child.getBottom();
            int right = child.getRight();
            int bottom = top + mDividerHeight;//+dividerHeight
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 绘垂直分割线
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The bar starts at the child's right edge, is mDividerWidth wide and as tall as the
            // child; last-column items also get one, drawn into their right border gap.
            int left = child.getRight();
            int top = child.getTop();
            int right = left + mDividerWidth;//+dividerWidth
            int bottom = child.getBottom();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
