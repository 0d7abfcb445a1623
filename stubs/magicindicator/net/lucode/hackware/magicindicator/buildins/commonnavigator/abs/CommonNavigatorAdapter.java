/*
 * Stand-in for MagicIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter): gives a
 * CommonNavigator its titles and its indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Has no notifyDataSetChanged, unlike MagicIndicator's adapter.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The returned title must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The returned indicator must be a View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
