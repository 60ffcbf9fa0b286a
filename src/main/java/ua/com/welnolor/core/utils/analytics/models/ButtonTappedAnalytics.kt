/*
 * Records button and link taps. logEvent sends the event name to every tracker. For the seven card
 * order events that isForAdjust selects, it also sends an Adjust event whose token comes from the
 * token property and which carries the login as userId. sendClientEvent instead posts the tap to
 * the dashboard use case under a process chosen by the caller.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

/**
 * Callback parameter key under which the login from CoreManager is attached to Adjust events.
 */
private const val PARAM_USER_ID = "userId"

/**
 * Tracker of tapping on particular button/link
 */
class ButtonTappedAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        SCAN("p2p_screen_scan_aos"),
        TEMPLATE("p2p_screen_template_aos"),
        OTP_DONE("zakaz_otp_success_aos"),
        ORDER_START("zakaz_start_aos"),
        ORDER_START_NEW("zakaz_start_aos_new"),
        CARD_DOCUMENTS("zakaz_documents_aos"),
        ORDER_FORM("zakaz_form_start_aos"),
        FORM_FILLED("zakaz_form_success_aos"),
        GET_CARD("zakaz_pickup_card_aos"),
        TOP_UP_BY_REQUISITES("top_up_by_requisites"),
        TOP_UP_BY_CASH("top_up_by_cash"),
        TOP_UP_BY_SALARY("top_up_salary"),
        TOP_UP_BY_TRANSFERS("top_up_transfers"),
        FROM_YOUR_ABANK_CARD("from_your_abank_card");

        operator fun invoke(): String = event

        val token: String
            get() = when (this) {
                // Both order start variants share one token. OTP_DONE and every event outside the
                // card order flow fall to the default, so OTP_DONE is sent to Adjust with
                // ADJUST_TOKEN_DEFAULT.
                ORDER_START, ORDER_START_NEW -> "ADJUST_TOKEN_ORDER_START"
                ORDER_FORM -> "ADJUST_TOKEN_ORDER_FORM"
                FORM_FILLED -> "ADJUST_TOKEN_FORM_FILLED"
                GET_CARD -> "ADJUST_TOKEN_GET_CARD"
                CARD_DOCUMENTS -> "ADJUST_TOKEN_CARD_DOCUMENTS"
                else -> "ADJUST_TOKEN_DEFAULT"
            }

        /**
         * Built anew on every access, so each isForAdjust check allocates a fresh seven-entry
         * list.
         */
        private val cardOrderTrackingEvents: ArrayList<EventType>
            get() = arrayListOf(
                OTP_DONE,
                ORDER_START,
                ORDER_START_NEW,
                CARD_DOCUMENTS,
                ORDER_FORM,
                FORM_FILLED,
                GET_CARD
            )

        val isForAdjust: Boolean
            get() = this in cardOrderTrackingEvents
    }

    /**
     * Sending event to all trackers and, for card order events, to Adjust
     */
    fun logEvent(eventType: EventType) {
        logEvent(eventType())

        // For example, SCAN reaches only the trackers, while GET_CARD also goes to Adjust with
        // ADJUST_TOKEN_GET_CARD.
        if (eventType.isForAdjust) {
            val event = AdjustEvent(eventType.token)
            event.addCallbackParameter(PARAM_USER_ID, CoreManager.getLogin())
            Adjust.trackEvent(event)
        }
    }

    /**
     * Sending button tapping to server
     * @param event Event type
     * @param process For analytics
     */
    fun sendClientEvent(event: EventType, process: String, text: String? = null) {
        val sid = SessionData.getSid()
        // Unauthorized or sid-less sessions drop the tap; past this check getLanguage() must be
        // non-null or the !! throws.
        if (!SessionData.isP24Authorized() || sid.isNullOrBlank()) return
        sendClientEvent(event(), process, text, CoreManager.getLanguage()!!, sid, useCase)
    }
}
