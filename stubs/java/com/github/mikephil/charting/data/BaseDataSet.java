/*
 * Part of the replacement for MPAndroidChart, written from this app's calls: what LineDataSet and
 * ScatterDataSet share (entries, label, colour, value texts). Icons are kept as a flag only: no
 * entry of this app carries an icon.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.DKGRAY;
    private boolean drawIcons = true;
    private boolean drawValues = true;

    protected BaseDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    /** Whether each point's y value is written next to it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
