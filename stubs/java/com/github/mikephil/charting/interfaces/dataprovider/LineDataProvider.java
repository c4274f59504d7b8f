/*
 * Replacement for MPAndroidChart's LineDataProvider, written from this app's calls: the chart a
 * fill formatter is handed (CombinedChart implements it).
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
