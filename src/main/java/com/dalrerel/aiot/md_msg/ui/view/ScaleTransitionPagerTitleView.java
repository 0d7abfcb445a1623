/*
 * Pager tab title that adds a size change on top of the inherited colour transition. The title
 * being swiped into grows from the minimum scale to full size and turns bold. The title being
 * swiped away shrinks from full size to the minimum and goes back to normal weight.
 */
package com.dalrerel.aiot.md_msg.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale moves linearly from mMinScale to 1 as enterPercent goes from 0 to 1; with the
        // default 0.75 and enterPercent 0.5 it is 0.75 + 0.25 * 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This is the mirror of onEnter, going from 1 down to mMinScale; at leavePercent 1 the
        // scale is 0.75, and changing it through setMinScale moves both ends.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

}
