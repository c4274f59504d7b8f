/*
 * Replacement for MPAndroidChart's ScatterDataSet, written from this app's calls: a shape drawn at
 * each entry. The hole colour is kept only: the one shape this app uses (X) has no hole.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends BaseDataSet {
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.X;
    private float scatterShapeSize = 15f;
    private int scatterShapeHoleColor;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return scatterShape;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        scatterShape = shape;
    }

    /** Shape size in dp. */
    public float getScatterShapeSize() {
        return scatterShapeSize;
    }

    public void setScatterShapeSize(float size) {
        scatterShapeSize = size;
    }

    public int getScatterShapeHoleColor() {
        return scatterShapeHoleColor;
    }

    public void setScatterShapeHoleColor(int color) {
        scatterShapeHoleColor = color;
    }
}
