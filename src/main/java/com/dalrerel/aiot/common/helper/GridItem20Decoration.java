package com.dalrerel.aiot.common.helper;

import android.content.Context;

/**
 * Grid spacing with its own horizontal and vertical gaps (dp), e.g. 20 and 20 for the age choices.
 */
public class GridItem20Decoration extends GridItemAvgDecoration {

    public GridItem20Decoration(Context context, int horizontalDp, int verticalDp) {
        // Makes the parent's protected two-gap constructor public; dp is converted to px there.
        super(context, horizontalDp, verticalDp);
    }
}
