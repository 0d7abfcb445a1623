/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.components.ComponentBase): what every
 * chart component has. The stand-in chart draws only data lines and limit lines; the settings of
 * the other components are held.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** In dp. */
    public void setTextSize(float size) {
        // Kept as given; MPAndroidChart clamps it to 6 to 24 dp and stores pixels.
        mTextSize = size;
    }
}
