/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Hands out one HiAnalyticsInstance that sends nothing.
 */
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    private HiAnalytics() {
    }

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
