/*
 * Replacement for MPAndroidChart's YAxis, written from this app's calls: an AxisBase that can be
 * inverted (minimum at the top).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean inverted;

    public YAxis() {
        super(0f, 100f);
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean enabled) {
        inverted = enabled;
    }
}
