/*
 * Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only), which no registry here
 * serves.
 * A single-thumb seek bar over a float range: it keeps its range and value, clamps the value into
 * the range, reports every change (from code or from a drag) to its listener, and draws a plain
 * track, the filled part and a round thumb. Layout attributes are not read; the range starts as
 * 0..100.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float progress = 0f;
    private OnRangeChangedListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets the range; min must be below max. The value is clamped into the new range. */
    public void setRange(float min, float max) {
        if (!(min < max)) {
            throw new IllegalArgumentException("setRange() min must be less than max: min=" + min + " max=" + max);
        }
        minProgress = min;
        maxProgress = max;
        progress = clamp(progress);
        invalidate();
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /** Moves the thumb to value (clamped into the range) and reports it as not from the user. */
    public void setProgress(float value) {
        changeProgress(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void changeProgress(float value, boolean fromUser) {
        progress = clamp(value);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, maxProgress, fromUser);
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float cy = getHeight() / 2f;
        float x = left + (right - left) * fraction();
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, thumbRadius(), progressPaint);
    }

    private float fraction() {
        float span = maxProgress - minProgress;
        return span <= 0f ? 0f : (progress - minProgress) / span;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float width = Math.max(1f, right - left);
        float value = minProgress + (maxProgress - minProgress) * ((event.getX() - left) / width);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                changeProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
