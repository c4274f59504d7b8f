/*
 * Replacement for MPAndroidChart's CombinedChart, written from this app's calls: a plain View that
 * draws its CombinedData onto the canvas in onDraw: filled bands (line to fill-formatter value, at
 * alpha 85), lines with optional circles, X marks of the scatter sets, grid lines and the labels of
 * the left, right and x axes (x labels above and below, through the IndexAxisValueFormatter).
 * Line and scatter data are plotted against the left axis. The chart does not zoom, drag or
 * highlight: those settings are kept only.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Each onDraw works out the plot rectangle from the padding, the room for the labels and the room
 * for the legend, and draws nothing when that rectangle is empty. It then paints the grid and the
 * axis labels and clips to the plot. Every line fill is drawn before any line, so the lines stay
 * on top, and the scatter marks follow. The legend comes last, outside the clip. Axis ends come
 * straight from the axis objects, so nothing is fitted to the data, unlike the library chart,
 * which computes an axis range from its data when none is set. This class extends View, while the
 * library's chart is a ViewGroup.
 */
public class CombinedChart extends View implements LineDataProvider {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerTapEnabled = true;
    private CombinedData data;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float left, top, right, bottom;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data == null ? null : data.getLineData();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        float min = xAxis.getAxisMinimum();
        float range = xAxis.getAxisMaximum() - min;
        return left + (range == 0 ? 0 : (x - min) / range) * (right - left);
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float range = axisLeft.getAxisMaximum() - min;
        float f = range == 0 ? 0 : (y - min) / range;
        return axisLeft.isInverted() ? top + f * (bottom - top) : bottom - f * (bottom - top);
    }

    /**
     * With null data this still draws the empty grid, frame and axis labels, where the library
     * chart draws its no-data text instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        left = getPaddingLeft() + (axisLeft.isDrawLabelsEnabled() ? dp(32) : dp(4));
        right = getWidth() - getPaddingRight() - (axisRight.isDrawLabelsEnabled() ? dp(32) : dp(4));
        top = getPaddingTop() + (xAxis.isDrawLabelsEnabled() ? textSize + dp(6) : dp(4));
        bottom = getHeight() - getPaddingBottom() - (xAxis.isDrawLabelsEnabled() ? textSize + dp(6) : dp(4))
                - (legend.isEnabled() ? textSize + dp(8) : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        drawAxes(canvas, textSize);
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        List<LineDataSet> lines = data != null && data.getLineData() != null
                ? data.getLineData().getDataSets() : new ArrayList<>();
        List<ScatterDataSet> scatters = data != null && data.getScatterData() != null
                ? data.getScatterData().getDataSets() : new ArrayList<>();
        for (LineDataSet set : lines) {
            drawFill(canvas, set);
        }
        for (LineDataSet set : lines) {
            drawLine(canvas, set);
        }
        for (ScatterDataSet set : scatters) {
            drawScatter(canvas, set);
        }
        canvas.restore();
        if (legend.isEnabled()) {
            List<BaseDataSet> sets = new ArrayList<>(lines);
            sets.addAll(scatters);
            drawLegend(canvas, sets, textSize);
        }
    }

    private void drawAxes(Canvas canvas, float textSize) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
        for (float y : steps(axisLeft, 6)) {
            canvas.drawLine(left, py(y), right, py(y), paint);
        }
        paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
        List<Float> xs = xAxis.getValueFormatter() != null ? wholeSteps(xAxis) : steps(xAxis, 6);
        for (float x : xs) {
            canvas.drawLine(px(x), top, px(x), bottom, paint);
        }
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        canvas.drawRect(left, top, right, bottom, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        if (axisLeft.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float y : steps(axisLeft, 6)) {
                canvas.drawText(format(y), left - dp(4), py(y) + textSize / 3, paint);
            }
        }
        if (axisRight.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            for (float y : steps(axisRight, 6)) {
                canvas.drawText(format(y), right + dp(4), yOnRight(y) + textSize / 3, paint);
            }
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (float x : xs) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(x) : format(x);
                canvas.drawText(label, px(x), top - dp(4), paint);
                canvas.drawText(label, px(x), bottom + textSize + dp(2), paint);
            }
        }
    }

    private float yOnRight(float y) {
        float min = axisRight.getAxisMinimum();
        float range = axisRight.getAxisMaximum() - min;
        float f = range == 0 ? 0 : (y - min) / range;
        return axisRight.isInverted() ? top + f * (bottom - top) : bottom - f * (bottom - top);
    }

    private void drawFill(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (!set.isDrawFilledEnabled() || entries.isEmpty()) {
            return;
        }
        float fillY = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
        path.reset();
        path.moveTo(px(entries.get(0).getX()), py(fillY));
        for (Entry e : entries) {
            path.lineTo(px(e.getX()), py(e.getY()));
        }
        path.lineTo(px(entries.get(entries.size() - 1).getX()), py(fillY));
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getFillColor());
        paint.setAlpha(85);
        canvas.drawPath(path, paint);
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.size() > 1) {
            path.reset();
            path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
            for (Entry e : entries) {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()) / 2, paint);
                }
            }
            drawValue(canvas, set, e);
        }
    }

    private void drawScatter(Canvas canvas, ScatterDataSet set) {
        float half = dp(set.getScatterShapeSize()) / 2;
        for (Entry e : set.getEntries()) {
            float x = px(e.getX());
            float y = py(e.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(1.5f));
            canvas.drawLine(x - half, y - half, x + half, y + half, paint);
            canvas.drawLine(x - half, y + half, x + half, y - half, paint);
            drawValue(canvas, set, e);
        }
    }

    private void drawValue(Canvas canvas, BaseDataSet set, Entry e) {
        if (set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(format(e.getY()), px(e.getX()), py(e.getY()) - dp(6), paint);
        }
    }

    private void drawLegend(Canvas canvas, List<BaseDataSet> sets, float textSize) {
        float x = left;
        float y = getHeight() - getPaddingBottom() - dp(4);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (BaseDataSet set : sets) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, paint);
            x += textSize + dp(2);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + dp(12);
        }
    }

    /** Round label values across the axis, about count steps apart. */
    private static List<Float> steps(AxisBase axis, int count) {
        List<Float> list = new ArrayList<>();
        float min = Math.min(axis.getAxisMinimum(), axis.getAxisMaximum());
        float max = Math.max(axis.getAxisMinimum(), axis.getAxisMaximum());
        double raw = (max - min) / count;
        if (raw <= 0) {
            return list;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * magnitude;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            list.add((float) v);
        }
        return list;
    }

    /** Every whole value across the axis (one per index label). */
    private static List<Float> wholeSteps(AxisBase axis) {
        List<Float> list = new ArrayList<>();
        float min = Math.min(axis.getAxisMinimum(), axis.getAxisMaximum());
        float max = Math.max(axis.getAxisMinimum(), axis.getAxisMaximum());
        for (int v = (int) Math.ceil(min); v <= max && list.size() <= 100; v++) {
            list.add((float) v);
        }
        return list;
    }

    private static String format(float v) {
        return v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
    }
}
