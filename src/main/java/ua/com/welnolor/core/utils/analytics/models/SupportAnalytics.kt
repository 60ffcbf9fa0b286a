/*
 * Records which support channel the user picked (Viber, Telegram, phone calls or messenger) as a
 * client event under the process "support". The event is sent only for an authorized session with
 * a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class SupportAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "support"
    }

    /**
     * Copying sid into a local lets the compiler smart-cast it to non-null after isNullOrBlank,
     * and it ensures the value that was checked is the one that gets sent.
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
        SUPPORT_VIBER("support_viber"),
        SUPPORT_TELEGRAM("support_telegram"),
        SUPPORT_CALL_UKRAINE("support_call_7776"),
        SUPPORT_CALL_ABROAD("support_call_380000000000"),
        SUPPORT_MESSENGER("support_messenger");


        operator fun invoke(): String {
            return event
        }
    }
}
