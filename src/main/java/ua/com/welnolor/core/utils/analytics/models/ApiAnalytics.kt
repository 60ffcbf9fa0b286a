/*
 * Logs API events, such as the gateway timeout, to every tracker held by BaseAnalytics, with or
 * without a Bundle of extra parameters.
 */
package ua.com.welnolor.core.utils.analytics.models

import android.os.Bundle
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class ApiAnalytics(trackers: List<AnalyticsTracker>) : BaseAnalytics(trackers) {

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        GATEWAY_TIME_OUT("gateway_time_out_aos");

        /**
         * Lets callers write eventType() to get the tracker event name.
         */
        operator fun invoke(): String = event
    }

    fun logEvent(eventType: EventType) = logEvent(eventType())

    fun logEvent(eventType: EventType, bundle: Bundle) = logEvent(eventType(), bundle)
}
