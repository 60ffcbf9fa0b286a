/*
 * Sends events to the Huawei HMS analytics instance, enabling analytics on it at construction
 * before any event is sent.
 */
package ua.com.welnolor.core.utils.analytics.trackers

import android.os.Bundle
import com.huawei.hms.analytics.HiAnalyticsInstance

class HiAnalyticsTracker(private val analytics: HiAnalyticsInstance) : AnalyticsTracker {

    init {
        analytics.setAnalyticsEnabled(true)
    }

    override fun logEvent(event: String, bundle: Bundle?) {
        analytics.onEvent(event, bundle)
    }
}
