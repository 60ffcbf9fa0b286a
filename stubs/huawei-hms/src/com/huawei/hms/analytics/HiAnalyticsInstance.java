/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * An analytics instance that records nothing: events go nowhere, as when collection is off.
 */
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {

    private boolean enabled;

    HiAnalyticsInstance() {
    }

    public void setAnalyticsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void onEvent(String eventId, Bundle params) {
        // No HMS analytics service here: the event is dropped.
    }
}
