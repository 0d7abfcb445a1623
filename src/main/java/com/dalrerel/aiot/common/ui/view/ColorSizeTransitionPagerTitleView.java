/*
 * Pager title that blends its text colour continuously while a page is entered or left. It
 * switches text size and typeface only once the transition reaches its end. Sizes are in pixels. A
 * size of 0 or a null typeface leaves that property untouched, so each one is optional and only
 * takes effect after its setter is called.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 支持文本的字号和字体的渐变
 * 文本字号和字体请通过setSelectedTextSize，setUnselectedTextSize、setSelectedTF、setUnSelectedTF进行设置
 * 颜色动画通过父类中的setNormalColor、setSelectedColor进行设置
 */
public class ColorSizeTransitionPagerTitleView extends SimplePagerTitleView {
    private int selectedTextSize;
    private int unselectedTextSize;
    private Typeface selectedTF;
    private Typeface unSelectedTF;

    public ColorSizeTransitionPagerTitleView(Context context) {
        super(context);
        // Zero means unset, because onEnter and onLeave only apply a size greater than zero.
        selectedTextSize = 0;
        unselectedTextSize = 0;

        setPadding(0,0,0,0);
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setUnselectedTextSize(int unselectedTextSize) {
        this.unselectedTextSize = unselectedTextSize;
    }

    public void setSelectedTF(Typeface selectedTF) {
        this.selectedTF = selectedTF;
    }

    public void setUnSelectedTF(Typeface unSelectedTF) {
        this.unSelectedTF = unSelectedTF;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Size and typeface change only when leavePercent is exactly 1.0, so they jump at the end
        // of the swipe instead of scaling. At 0.5, only the colour is halfway to normal.
        if (unselectedTextSize > 0 && leavePercent == 1.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
        }

        if (unSelectedTF != null && leavePercent == 1.0f) {
            setTypeface(unSelectedTF);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // enterPercent 0 yields the normal colour and 1 yields the selected colour, which is the
        // reverse of the blend in onLeave.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        if (selectedTextSize > 0 && enterPercent == 1.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }

        if (selectedTF != null && enterPercent == 1.0f) {
            setTypeface(selectedTF);
        }
    }
}
