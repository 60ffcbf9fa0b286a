/*
 * Logs login events through the base trackers by wire name only, with no session check and no
 * client-event path; LOG_OUT sends "log_out_aos".
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class LoginAnalytics(
    trackers: List<AnalyticsTracker>
) : BaseAnalytics(trackers) {

    fun logEvent(
        eventType: EventType
    ) {
        logEvent(eventType())
    }

    enum class EventType(
        private val event: String,
    ) {
        LOG_OUT("log_out_aos");
        operator fun invoke() = event
    }
}
