/*
 * Reports subscription management actions as client events through BaseAnalytics: activate, stop,
 * delete, suspend, resume and their confirmations. As in StatementAnalytics, the process is passed
 * on each call. Here text has no default, so every caller must pass it, even when the value is
 * null.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class SubscriptionsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "subscriptions"
    }

    /**
     * Sends only when SessionData marks the user as authorized and sid is non-blank. A language is
     * then required, since !! throws on null.
     */
    fun sendClientEvent(event: EventType, process: String, text: String?) {
        val sessionId = SessionData.sid
        if (SessionData.isP24Authorized && !sessionId.isNullOrBlank()) {
            val lang = CoreManager.getLanguage()!!
            sendClientEvent(
                event(),
                process = process,
                text = text,
                lang = lang,
                sid = sessionId,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * Confirmation events use the shorter subs_ prefix: SUBSCRIPTIONS_STOP_CONFIRM() returns
     * "subs_stop_confirm", while SUBSCRIPTIONS_STOP() returns "subscriptions_stop".
     */
    enum class EventType(private val event: String) {
        SUBSCRIPTIONS_ACTIVE("subscriptions_active"),
        SUBSCRIPTIONS_STOP("subscriptions_stop"),
        SUBSCRIPTIONS_STOP_CONFIRM("subs_stop_confirm"),
        SUBSCRIPTIONS_DELETE("subscriptions_delete"),
        SUBSCRIPTIONS_DELETE_CONFIRM("subs_delete_confirm"),
        SUBSCRIPTIONS_SUSPENDED("subscriptions_suspended"),
        SUBSCRIPTIONS_RESUME("subscriptions_resume"),
        SUBSCRIPTIONS_RESUME_CONFIRM("subs_resume_confirm"),
        SUBSCRIPTIONS_INFO("subscriptions_info");

        operator fun invoke(): String {
            return event
        }
    }
}
