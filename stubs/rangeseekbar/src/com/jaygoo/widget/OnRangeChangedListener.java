/*
 * Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only), which no registry here
 * serves.
 * Hears range changes and drags of a RangeSeekBar.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
