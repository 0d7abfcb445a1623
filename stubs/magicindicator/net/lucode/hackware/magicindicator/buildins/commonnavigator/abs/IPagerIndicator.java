/*
 * Stand-in for MagicIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator): the mark under
 * the titles of a CommonNavigator, laid over the title row.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * MagicIndicator passes PositionData to onPositionDataProvide, not Rect.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of each title, in the coordinates of the indicator. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
