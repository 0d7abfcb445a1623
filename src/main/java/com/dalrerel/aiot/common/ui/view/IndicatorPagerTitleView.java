/*
 * Tab title for MagicIndicator that blends its text colour between the normal and selected colours
 * as the pager scrolls. It can also switch to bold and to a different pixel text size, but only
 * once a tab is fully entered or fully left. The setters just store options that onEnter and
 * onLeave read on later callbacks.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndicatorPagerTitleView extends SimplePagerTitleView {

    private boolean isSelectedBold = false;
    /**
     * Sizes are in pixels; 0 means leave the text size unchanged.
     */
    private int selectedTextSize = 0;
    private int unselectedTextSize = 0;

    public IndicatorPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedBold(boolean bold) {
        this.isSelectedBold = bold;
    }

    public void setSelectedTextSize(int textSize) {
        this.selectedTextSize = textSize;
    }

    public void setUnselectedTextSize(int textSize) {
        this.unselectedTextSize = textSize;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 gives the selected colour and 1 gives the normal colour; 0.5 gives the
        // colour halfway between.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // The typeface and size change only at exactly 1.0, so they jump at the end of a swipe
        // rather than growing during it.
        if (isSelectedBold && leavePercent == 1.0f) {
            setTypeface(Typeface.DEFAULT);
        }

        if (unselectedTextSize != 0 && leavePercent == 1.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        // Reverse of onLeave: enterPercent 0 gives the normal colour and 1 gives the selected
        // colour.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        if (isSelectedBold && enterPercent == 1.0f) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Applied in PX units, so selectedTextSize must already be converted to pixels.
        if (selectedTextSize != 0 && enterPercent == 1.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }
    }
}
