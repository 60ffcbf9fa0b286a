/*
 * Sends the three IBAN-related payment events as client events under the process
 * "requisites_payments", but only once SessionData shows an authorized session with a non-blank
 * sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class RequisitesPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {
    companion object {
        const val PROCESS = "requisites_payments"
    }

    /**
     * The language is read only after the session check passes, so a missing language throws only
     * when an event would actually be sent.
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

    /**
     * Wire names keep the uppercase IBAN, so SCAN_IBAN() returns "scan_IBAN" and case matters when
     * matching.
     */
    enum class EventType(private val event: String) {
        IBAN_ENTERED_REQ("IBAN_entered_req"),
        IBAN_TEMPLATE_SELECTED("IBAN_template_selected"),
        SCAN_IBAN("scan_IBAN");

        operator fun invoke(): String {
            return event
        }
    }
}
