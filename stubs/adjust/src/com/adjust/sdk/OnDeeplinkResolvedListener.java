/*
 * Stand-in for the Adjust deep link resolution callback (see Adjust.java).
 */
package com.adjust.sdk;

public interface OnDeeplinkResolvedListener {
    void onDeeplinkResolved(String resolvedLink);
}
