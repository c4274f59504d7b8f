/*
 * Part of the replacement for MPAndroidChart, written from this app's calls: the app uses only the
 * shape names of the scatter chart (ScatterChart.ScatterShape), drawn by CombinedChart.
 */
package com.github.mikephil.charting.charts;

public final class ScatterChart {
    private ScatterChart() {
    }

    public enum ScatterShape {
        /** Two crossing strokes. */
        X
    }
}
