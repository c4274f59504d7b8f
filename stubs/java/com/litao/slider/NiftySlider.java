/*
 * Replacement for NiftySlider's NiftySlider, written from this app's calls: a slider View with a
 * value, an int value listener, a track tint and a custom thumb drawable (setter and property
 * forms). It draws a track and a thumb and follows touch: pressing or dragging on the track moves
 * the value to that spot and tells the listener with fromUser = true. setValue tells the listener
 * with fromUser = false. The listener is called whenever the value changes.
 * The range is 0..100 in steps of 1 unless the layout gives valueFrom / valueTo / stepSize
 * attributes (read by name, with or without a namespace) or code sets them; the value starts at the
 * layout's value attribute, else at valueFrom.
 */
package com.litao.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiftySlider extends View {

    public interface OnIntValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }

    private float valueFrom = 0f;
    private float valueTo = 100f;
    private float stepSize = 1f;
    private float value;
    private OnIntValueChangeListener listener;
    private int thumbCustomDrawable;
    private Drawable thumb;
    private boolean thumbWithinTrackBounds;
    private ColorStateList trackTintList = ColorStateList.valueOf(Color.rgb(0x2B, 0xB8, 0xA8));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Float start = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                try {
                    if ("valueFrom".equals(name)) {
                        valueFrom = Float.parseFloat(attrs.getAttributeValue(i));
                    } else if ("valueTo".equals(name)) {
                        valueTo = Float.parseFloat(attrs.getAttributeValue(i));
                    } else if ("stepSize".equals(name)) {
                        stepSize = Float.parseFloat(attrs.getAttributeValue(i));
                    } else if ("value".equals(name)) {
                        start = Float.parseFloat(attrs.getAttributeValue(i));
                    }
                } catch (NumberFormatException ignored) {
                    // not a number: the default stays
                }
            }
        }
        value = start != null ? start : valueFrom;
    }

    public float getValue() {
        return value;
    }

    /** Sets the value as the app does (fromUser = false); animate is not needed for this view. */
    public void setValue(float value, boolean animate) {
        changeValue(value, false);
    }

    private void changeValue(float newValue, boolean fromUser) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        invalidate();
        if (listener != null) {
            listener.onValueChange(this, Math.round(value), fromUser);
        }
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        this.listener = listener;
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    /** The drawable resource of the thumb (0: a plain circle). */
    public int getThumbCustomDrawable() {
        return thumbCustomDrawable;
    }

    public void setThumbCustomDrawable(int drawableRes) {
        thumbCustomDrawable = drawableRes;
        try {
            thumb = drawableRes == 0 ? null : getContext().getDrawable(drawableRes);
        } catch (Resources.NotFoundException e) {
            thumb = null; // no such drawable: the plain circle is drawn
        }
        invalidate();
    }

    /** Whether the thumb stays inside the track at both ends (else its centre reaches the ends). */
    public boolean isThumbWithinTrackBounds() {
        return thumbWithinTrackBounds;
    }

    public void setThumbWithinTrackBounds(boolean within) {
        thumbWithinTrackBounds = within;
        invalidate();
    }

    public ColorStateList getTrackTintList() {
        return trackTintList;
    }

    public void setTrackTintList(ColorStateList tint) {
        trackTintList = tint;
        invalidate();
    }

    private float thumbRadius() {
        return Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                12 * getResources().getDisplayMetrics().density * 2) / 2f;
    }

    private float trackStart() {
        return getPaddingLeft() + (thumbWithinTrackBounds ? thumbRadius() : 0);
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - (thumbWithinTrackBounds ? thumbRadius() : 0);
    }

    private float fraction() {
        float range = valueTo - valueFrom;
        if (range == 0) {
            return 0;
        }
        return Math.max(0f, Math.min(1f, (value - valueFrom) / range));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        float end = trackEnd();
        float x = start + fraction() * (end - start);
        float density = getResources().getDisplayMetrics().density;
        int[] state = getDrawableState();
        int active = trackTintList.getColorForState(state, trackTintList.getDefaultColor());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(isEnabled() ? active : Color.GRAY);
        canvas.drawLine(start, cy, x, cy, paint);
        float r = thumbRadius();
        if (thumb != null) {
            thumb.setBounds((int) (x - r), (int) (cy - r), (int) (x + r), (int) (cy + r));
            thumb.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, r, paint);
            paint.setColor(isEnabled() ? active : Color.GRAY);
            canvas.drawCircle(x, cy, r * 0.6f, paint);
        }
    }

    /** Press or drag on the track: the value follows the touch point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            float start = trackStart();
            float end = trackEnd();
            float f = end > start ? Math.max(0f, Math.min(1f, (event.getX() - start) / (end - start))) : 0f;
            float v = valueFrom + f * (valueTo - valueFrom);
            if (stepSize > 0) {
                v = valueFrom + Math.round((v - valueFrom) / stepSize) * stepSize;
            }
            changeValue(v, true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
