/* Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis). */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    protected XAxisPosition mPosition = XAxisPosition.BOTTOM;
    protected boolean mAvoidFirstLastClipping;

    /**
     * Only BOTTOM exists here; MPAndroidChart offers more positions.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }
}
