/*
 * Stand-in for the Adjust attribution callback (see Adjust.java).
 */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
