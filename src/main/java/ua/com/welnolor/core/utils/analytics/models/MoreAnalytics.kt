/*
 * Reports events from the menu and onboarding cards along two paths. logEvent passes the
 * EventType's string to the inherited logEvent with no session check. sendClientEvent is gated on
 * SessionData like the sibling analytics classes and forwards the language, the sid and the
 * DashboardUseCase. It has no default process, so the caller must choose one, such as the
 * companion's PROCESS or MAIN_MORE.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MoreAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "other"
        const val MAIN_MORE = "main_more"
    }

    /**
     * This method supplies only the event string; it attaches no process, sid, language or text
     * and runs even without an authorized session.
     */
    fun logEvent(eventType: EventType) {
        logEvent(
            eventType.invoke()
        )
    }

    /**
     * For example, sendClientEvent(MAP, MoreAnalytics.MAIN_MORE) reports map under main_more. The
     * event is skipped when isP24Authorized is false or the sid is null or blank.
     */
    fun sendClientEvent(event: EventType, process: String, text: String? = null) {
        val sid = SessionData.sid
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event.invoke(),
                process = process,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        P2P_BUTTON("p2p_button"),
        TOPUP_CARD_BUTTON("topup_card_button"),
        TOPUP_MOB_BUTTON("topup_mob_button"),
        COMMUNAL_BUTTON("communal_button"),
        OTHER_PAYMENTS_BUTTON("other_payments_button"),
        EXCHANGE_BUTTON("exchange_button"),
        INSURANCE_BUTTON("insurance_button"),
        DYNAMO_BUTTON("dynamo_button"),
        TRANSFERS_BUTTON("transfers_button"),
        CASHBACK_BUTTON("cashback_button"),
        QRCODE_BUTTON("qrcode_button"),
        INVITE_BUTTON("invite_button"),
        SUPPORT_BUTTON("support_button"),
        SUBSCRIPTIONS_BUTTON("subscriptions"),
        ABROAD_BUTTON("abroad_button"),
        LOCAL_SCREEN_SCIP("change_local_from_screen_skip"),
        LOCAL_SCREEN_CHANGE("change_local_from_screen"),
        MAP("map"),
        SAFETY_MEASURES("safety_measures"),
        CERTIFICATES("certificates"),
        QR_ACQUIRING("qr_acquiring_button"),
        KIDS_GREETING_CARD_OK("onboarding_kids_greeting_card_ok"),
        KIDS_GREETING_CARD_CLOSE("onboarding_kids_greeting_card_close"),
        KIDS_GREETING_CARD("kids_greeting_card"),
        ONBOARDING_OSAGO_PC_CLOSE("onbording_osagoPC_close"),
        ONBOARDING_OSAGO_PC_OK("onbording_osagoPC_ok"),
        ONBOARDING_TRAVEL_INSURANCE("onboarding_travel_insurance"),
        ONBOARDING_TRAVEL_INSURANCE_CLOSE("onboarding_travel_insurance_close");

        /**
         * Returns the wire string; for example, LOCAL_SCREEN_SCIP() gives
         * change_local_from_screen_skip.
         */
        operator fun invoke(): String = event
    }

}
