/* Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The stand-in chart has one value scale, the left one. */
    public enum AxisDependency {
        LEFT
    }
}
