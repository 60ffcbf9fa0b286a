/*
 * Logs a single safe-limit event by turning the enum constant into its string through invoke() and
 * passing it to the String-based logEvent inherited from BaseAnalytics.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class SafeLimitAnalytics(trackers: List<AnalyticsTracker>) : BaseAnalytics(trackers) {
    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    enum class EventType(private val event: String) {
        SAFE_LIMIT_FORMALIZE("bezlim_usl_next_aos");

        operator fun invoke(): String {
            return event
        }
    }
}
