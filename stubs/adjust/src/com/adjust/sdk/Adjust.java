/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android). The served 5.0.1 lacks
 * members the app calls (setExternalDeviceIdInDelay, AdjustAttribution.jsonResponse), and no newer
 * version is served. An attribution/ad-measurement service is not rebuilt: events and parameters are
 * dropped, no attribution ever arrives, and a deep link resolves to itself (no Adjust server).
 */
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {

    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void addGlobalCallbackParameter(String key, String value) {
    }

    public static void setExternalDeviceIdInDelay(String externalDeviceId) {
    }

    /** Hands the listener the link as given: without the Adjust server nothing is resolved. */
    public static void processAndResolveDeeplink(AdjustDeeplink deeplink, Context context,
                                                 OnDeeplinkResolvedListener listener) {
        if (listener != null) {
            listener.onDeeplinkResolved(deeplink.getUrl() == null ? null : deeplink.getUrl().toString());
        }
    }
}
