/*
 * Replacement for MPAndroidChart's AxisBase, written from this app's calls: range, grid line width,
 * labels and their formatter. This chart has no limit lines, so removeAllLimitLines and the
 * behind-data flag change nothing drawn; granularity is kept only (labels fall on whole steps).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase {
    private float axisMinimum;
    private float axisMaximum;
    private float gridLineWidth = 1f;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData;
    private boolean granularityEnabled;
    private IndexAxisValueFormatter valueFormatter;

    /** The app sets both ends of every axis; these are the ends until it does. */
    protected AxisBase(float defaultMinimum, float defaultMaximum) {
        axisMinimum = defaultMinimum;
        axisMaximum = defaultMaximum;
    }

    public void removeAllLimitLines() {
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Grid line width in dp. */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
