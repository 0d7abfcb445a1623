/*
 * Gives each RecyclerView item spacing and paints divider strips in that spacing. getItemOffsets
 * reserves space around each item, using the grid's span count and the adapter's item count to
 * place it in a row and column. onDraw then paints a strip below and a strip to the right of every
 * attached child with one solid-colour drawable. Both passes share the divider width, height and
 * drawable set in a constructor, and items of the excluded view type get no space.
 */
package com.dalrerel.aiot.common.helper;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public  class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One ColorDrawable is reused for every strip; its bounds are reset before each draw.
     */
    private Drawable mDivider;

    private int mDividerWidth;
    private int mDividerHeight;

    /**
     * View type that gets zero offsets; only the first constructor sets it, the others leave -1,
     * so only an adapter returning -1 as a view type is affected by default.
     */
    private int mExcludeViewType = -1;

    /**
     * When true, every item gets the full width and height on all four sides; only the boolean
     * constructor can make it false, and then getItemOffsets picks offsets by the item's row and
     * column.
     */
    private boolean isDrawBorder = true;

    public GridItemDecoration(@ColorInt int dividerColor, int dividerWidth, int dividerHeight,int excludeViewType) {
        this.mDivider = new ColorDrawable(dividerColor);
        this.mDividerWidth = dividerWidth;
        this.mDividerHeight = dividerHeight;
        this.mExcludeViewType = excludeViewType;
    }

    public GridItemDecoration(@ColorInt int dividerColor, int dividerWidth, int dividerHeight, boolean isDrawBorder) {
        this.mDivider = new ColorDrawable(dividerColor);
        this.mDividerWidth = dividerWidth;
        this.mDividerHeight = dividerHeight;
        this.isDrawBorder = isDrawBorder;
    }

    /**
     * Uses 2 for both divider width and height and -1 as the excluded view type.
     */
    public GridItemDecoration(@ColorInt int dividerColor) {
        this(dividerColor,
                2,
                2,
                -1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        final int itemPosition = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemType = adapter.getItemViewType(itemPosition);
        if (itemType == mExcludeViewType) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // With a span count of 1, every item is both first and last column, so only the row flags
        // tell items apart.
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        // Row and column flags assume each item fills one span; with span 3 and 7 items the rows
        // are 0–2, 3–5 and 6, so item 6 is last row and first column.
        boolean isLastRaw = isLastRaw(itemPosition, spanCount, childCount);//是否为最后一行
        boolean isFirstRaw = isFirstRaw(itemPosition, spanCount);
        boolean isLastColumn = isLastColumn(itemPosition, spanCount);//是否为最后一列
        boolean isFirstColumn = isFirstColumn(itemPosition, spanCount);//是否为第一列
        if (!isDrawBorder) {
            // Branches are checked in order, so corner cases win over edge cases; with span 1,
            // item 0 is first row and first column and gets (0, 0, w, h) even if it is also the
            // last row.
            if (isFirstRaw && isFirstColumn) { //第一行, 第一个
                outRect.set(0, 0, mDividerWidth, mDividerHeight);
            } else if (isFirstRaw && isLastColumn) {  //第一行, 最后一个
                outRect.set(mDividerWidth, 0, 0, mDividerHeight);
            } else if (isLastRaw && isFirstColumn) {  //最后行, 第一个
                outRect.set(0, mDividerHeight, mDividerWidth, mDividerHeight);
            } else if (isLastRaw && isLastColumn) {  //最后行, 最后一个
                outRect.set(mDividerWidth, mDividerHeight, 0, 0);
            } else if (isFirstRaw) { //第一行
                outRect.set(mDividerWidth, 0, mDividerWidth, mDividerHeight);
            } else if (isLastRaw) { //最后行
                outRect.set(mDividerWidth, mDividerHeight, mDividerWidth, 0);
            } else if (isFirstColumn) { //第一列
                outRect.set(0, mDividerHeight, mDividerWidth, mDividerHeight);
            } else if (isLastColumn) {  //最后列
                outRect.set(mDividerWidth, mDividerHeight, 0, mDividerHeight);
            } else {      //中间
                outRect.set(mDividerWidth, mDividerHeight, mDividerWidth, mDividerHeight);
            }
        }else{
            // Full offsets on every side, so two neighbours end up separated by twice the width or
            // twice the height.
            outRect.set(mDividerWidth, mDividerHeight, mDividerWidth, mDividerHeight);
        }
    }

    /**
     * Returns the GridLayoutManager span count, or 1 for any other layout manager, including none.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = 1;
        // 列数
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是否是第一行
     */
    private boolean isFirstRaw(int item, int span) {
        return item < span;
    }

    /**
     * 判断是否是最后一行
     *
     * @return 是否是最后一行
     */
    private boolean isLastRaw(int item, int span, int childCount) {
        // With one column, only the final item is in the last row.
        if (span == 1) {
            return (item + 1) == childCount;
        }

        boolean isLastRaw;

        // 最后一行的 item 数量（余数）
        int lastRaws = childCount % span;
        // 总共的行数
        int itemSize = (childCount - lastRaws) / span + (lastRaws > 0 ? 1 : 0);

        // Row count is ceil(childCount / span); the item's 1-based row is (item + 1) / span when
        // it ends a row, else one more than the full rows before it. Span 3, 7 items: 3 rows; item
        // 6 gives mod 1 and (7 - 1) / 3 + 1 = 3, so last row; item 5 gives mod 0 and 6 / 3 = 2, so
        // not last.
        int modResult = (item + 1) % span;

        if (modResult == 0) {
            isLastRaw = itemSize == (item + 1) / span;
        } else {
            isLastRaw = itemSize == (item + 1 - modResult) / span + 1;
        }

        return isLastRaw;
    }

    /**
     * 判断是否是第一列
     *
     * @return 是否是第一列
     */
    private boolean isFirstColumn(int item, int span) {
        if (item == 0) {
            return true;
        }

        // Column is item % span; span 3 puts items 0, 3 and 6 in the first column.
        int modResult = item % span;

        if (modResult == 0) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否是最后一列
     *
     * @return 是否是最后一列
     */
    private boolean isLastColumn(int item, int span) {
        if (span == 1) {
            return true;
        }

        // An item ends a row when item + 1 is a multiple of span; span 3 puts items 2, 5 and 8 in
        // the last column, while item 6 of 7, alone in a shorter final row, is not counted as last
        // column.
        int modResult = (item + 1) % span;

        // 判断余数是0
        if (modResult == 0) {
            return true;
        }

        return false;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Only children currently attached to the RecyclerView are painted; each strip spans the
        // child's width and sits right under its bottom edge, mDividerHeight tall.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final int left = child.getLeft();
            final int top = child.getBottom();
            final int right = child.getRight();
            final int bottom = top + mDividerHeight;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The strip runs along the child's full height, starting at its right edge,
            // mDividerWidth wide.
            final int left = child.getRight();
            final int top = child.getTop();
            final int right = left + mDividerWidth;
            final int bottom = child.getBottom();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
