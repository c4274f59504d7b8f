/*
 * Replacement for MPAndroidChart's XAxis, written from this app's calls: its labels go above and
 * below the plot (the one position this app uses).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTH_SIDED
    }

    private XAxisPosition position = XAxisPosition.BOTH_SIDED;

    public XAxis() {
        super(0f, 10f);
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
