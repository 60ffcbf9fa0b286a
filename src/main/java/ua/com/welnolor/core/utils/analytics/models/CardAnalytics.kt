/*
 * Reports card-related actions in two ways. logEvent passes an EventType's string to the inherited
 * logEvent overload, which sends it to the trackers. sendClientEvent sends an action string, a
 * process chosen by the caller and optional text as a client event through the base class. It
 * sends only when the session is authorized and the sid is non-blank.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class CardAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    fun logEvent(eventType: EventType) = logEvent(eventType())

    /**
     * Reads the sid once, so the check and the send use the same value. If
     * CoreManager.getLanguage() returns null, the !! throws.
     */
    fun sendClientEvent(action: EventApiType.Action, process: String, text: String?) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                action(),
                process = process,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        SENT_TO_CARD("transfer_to_card_sent_aos");

        operator fun invoke() = this.event
    }

    object EventApiType {
        const val PROCESS = "vip_services"
        const val PROCESS_MAIN_WALLET = "main_wallet"

        enum class Action(private val action: String) {
            AIRPORTS("airports"),
            ATB_ON_CARD("loyaltyAtb_on_card");

            operator fun invoke() = this.action
        }
    }
}
