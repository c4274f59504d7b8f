/*
 * Replacement for MPAndroidChart's CombinedData, written from this app's calls: one LineData and
 * one ScatterData, each set on its own.
 */
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private ScatterData scatterData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(ScatterData data) {
        scatterData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public ScatterData getScatterData() {
        return scatterData;
    }
}
