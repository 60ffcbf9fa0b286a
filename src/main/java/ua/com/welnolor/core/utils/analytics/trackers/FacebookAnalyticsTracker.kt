/*
 * Passes every event and its bundle unchanged to the wrapped Facebook AppEventsLogger.
 */
package ua.com.welnolor.core.utils.analytics.trackers

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class FacebookAnalyticsTracker(private val analytics: AppEventsLogger) : AnalyticsTracker {

    override fun logEvent(event: String, bundle: Bundle?) {
        analytics.logEvent(event, bundle)
    }
}
