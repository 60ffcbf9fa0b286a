/*
 * Reports payment screen choices, such as which card, template or contact was picked, as client
 * events under the process "p2p_payments". Each event is forwarded with the session id, the
 * language and the injected DashboardUseCase to the inherited sendClientEvent.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class P2pPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "p2p_payments"
    }

    /**
     * The strings are sent exactly as written, case included, so SELECTED_CARD_A() returns
     * "selected_card_A".
     */
    enum class EventType(private val event: String) {
        SELECTED_CARD_A("selected_card_A"),
        SELECTED_CARD_B("selected_card_B"),
        SCAN_NUMBER("scan_number"),
        TEMPLATE_P2P("template_p2p"),
        CONTACT_P2P("contact_p2p"),
        COMMENT_P2P("comment_p2p"),
        ALL_TEMPLATES("all_templates"),
        BANNER_ON_FINAL_SCREEN_P2P("baner_on_final_screen_p2p");



        operator fun invoke() = event
    }

    /**
     * The optional text is passed through unchanged. Without an authorized session and a non-blank
     * sid, the call does nothing.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid

        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage(),
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }
}
