/*
 * Maps quick-cash screen actions to fixed event strings and sends them one of two ways: through
 * the String-based logEvent of BaseAnalytics, or as client events under the process "other".
 * SessionData is read on each sendClientEvent call, so the check uses the session as it is at that
 * moment.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class QuickCashAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {
    companion object {
        const val PROCESS = "other"
    }

    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    /**
     * Drops the event unless the user is flagged as authorized and sid is neither null nor blank.
     * CoreManager must then report a language, since !! throws on null.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sessionId = SessionData.sid
        if (SessionData.isP24Authorized && !sessionId.isNullOrBlank()) {
            val lang = CoreManager.getLanguage()!!
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = lang,
                sid = sessionId,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        INFO("quick_cash_info_aos"),
        BN_CLOSE("bn_close"),
        BN_OPEN("bn_open"),
        BN_CHANGE("bn_change");

        operator fun invoke(): String {
            return event
        }
    }
}
