/*
 * RecyclerView decoration that pads each item with the fixed left, top, right and bottom offsets
 * given to the constructor, optionally leaving the item at adapter position 0 unpadded.
 */
package com.android.baseconfig.common.entity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IntervalItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceTop;
    private int spaceBottom;
    private int spaceLeft;
    private int spaceRight;
    private boolean isOneNo;

    /**
     * Only top spacing is set; the other three sides stay 0.
     */
    public IntervalItemDecoration(int space, boolean isOneNo) {
        this.spaceTop = space ;
        this.isOneNo = isOneNo;
    }

    public IntervalItemDecoration(int spaceTop, int spaceBottom, boolean isOneNo) {
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.isOneNo = isOneNo;
    }

    /**
     * isOneNo stays false here, so every item, the first included, is padded.
     */
    public IntervalItemDecoration(int spaceLeft, int spaceTop, int spaceRight, int spaceBottom) {
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
    }

    public IntervalItemDecoration(int spaceLeft, int spaceTop, int spaceRight, int spaceBottom,boolean isOneNo) {
        this.isOneNo = isOneNo;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, RecyclerView parent, final RecyclerView.State state) {
        // With spaceTop 8 and isOneNo true, position 0 keeps a zero Rect while position 1 gets top
        // 8; a view with no adapter position (-1, e.g. during removal) also differs from 0 and is
        // padded.
        if (isOneNo) {
            //第一个以外的格子设置四边间距
            if (parent.getChildAdapterPosition(view) != 0) {
                rect.left = spaceLeft;
                rect.right = spaceRight;
                rect.bottom = spaceBottom;
                rect.top = spaceTop;
            }
        } else {
            //所有格子设置四边间距
            rect.left = spaceLeft;
            rect.right = spaceRight;
            rect.bottom = spaceBottom;
            rect.top = spaceTop;
        }
    }
}
