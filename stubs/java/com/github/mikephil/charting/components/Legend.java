/*
 * Replacement for MPAndroidChart's Legend, written from this app's calls: when enabled, the chart
 * draws a colour square and the label of each labelled data set under the plot.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
