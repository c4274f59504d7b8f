/*
 * Replacement for MPAndroidChart's ScatterData, written from this app's calls: the scatter data
 * sets of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class ScatterData {
    private final List<ScatterDataSet> dataSets;

    public ScatterData(ScatterDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<ScatterDataSet> getDataSets() {
        return dataSets;
    }
}
