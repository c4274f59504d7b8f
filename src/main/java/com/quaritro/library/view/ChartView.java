package com.quaritro.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The fetal-heart trace that activity_baby_device binds as chartview: a scrolling line of the heart rates fed to
 * drawWave (about four a second), drawn over the 50-210 bpm range with the 110-160 normal band shaded.
 */
public class ChartView extends View {
    private static final int MIN_RATE = 50;
    private static final int MAX_RATE = 210;
    private final List<Integer> values = new ArrayList<>();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint band = new Paint();
    private final Paint point = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fullScreen;
    /** Whether the newest value carries the point marker; drawWave sets it, clearPoint takes it away. */
    private boolean showPoint;
    private int visiblePoints = 240;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(229, 57, 53));
        line.setStrokeWidth(3f);
        band.setColor(Color.argb(60, 67, 160, 71));
        point.setColor(Color.rgb(30, 136, 229));
    }

    /** Full screen shows twice as many points across the width. */
    public void setFullScreen(boolean fullScreen, Context context) {
        this.fullScreen = fullScreen;
        visiblePoints = fullScreen ? 480 : 240;
        invalidate();
    }

    public void drawWave(int rate) {
        values.add(rate);
        showPoint = true;
        invalidate();
    }

    public List<Integer> getValues() {
        return values;
    }

    /** Forgets the drawn values. */
    public void clearValue() {
        values.clear();
        invalidate();
    }

    /** Takes the point marker off the newest value until the next drawWave. */
    public void clearPoint() {
        showPoint = false;
        invalidate();
    }

    /** Back to the empty trace: no values, no marker. */
    public void reset() {
        values.clear();
        showPoint = false;
        invalidate();
    }

    private float y(int rate, float h) {
        int r = Math.max(MIN_RATE, Math.min(MAX_RATE, rate));
        return h - (r - MIN_RATE) * h / (MAX_RATE - MIN_RATE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, y(160, h), w, y(110, h), band);
        int from = Math.max(0, values.size() - visiblePoints);
        float step = w / visiblePoints;
        for (int i = from + 1; i < values.size(); i++) {
            float x0 = (i - 1 - from) * step;
            canvas.drawLine(x0, y(values.get(i - 1), h), x0 + step, y(values.get(i), h), line);
        }
        if (showPoint && !values.isEmpty()) {
            canvas.drawCircle((values.size() - 1 - from) * step, y(values.get(values.size() - 1), h), 5f, point);
        }
    }
}
