/*
 * Sends widget events under the process widget. It passes the language, sid and DashboardUseCase
 * to the base sendClientEvent only for an authorized session with a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class WidgetsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "widget"
    }

    /**
     * text is non-null here, so every widget event sent through this method carries a text.
     */
    fun sendClientEvent(event: String, text: String) {
        val authedSid = SessionData.sid
        if (SessionData.isP24Authorized() && !authedSid.isNullOrBlank()) {
            sendClientEvent(
                event,
                PROCESS,
                text,
                CoreManager.getLanguage(),
                authedSid,
                useCase,
            )
        }
    }

    /**
     * No method in this class accepts this enum, so callers first convert it with
     * REGULAR_PAYMENTS() to get regular_payments.
     */
    enum class EventType(
        private val event: String,
    ) {
        REGULAR_PAYMENTS("regular_payments");

        operator fun invoke() = event
    }
}
