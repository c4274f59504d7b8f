/*
 * Replacement for MPAndroidChart's ILineDataSet, written from this app's calls: the type a fill
 * formatter is handed (LineDataSet implements it).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();
}
