/*
 * Reports regular-payment flows as client events under the fixed process "regular_payments". These
 * cover creation, the archive, and the step-by-step mobile, card-to-card and communal forms.
 * Callers pass an EventType, and sendClientEvent hands its string to the base class together with
 * the sid from SessionData, the language from CoreManager and the DashboardUseCase given at
 * construction. This class has no logEvent wrapper, so these events go only through the
 * client-event path.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class RegularPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "regular_payments"
    }

    /**
     * Returns without sending when isP24Authorized is false or sid is null or blank, so an empty
     * sid skips the call entirely. Otherwise the language must be non-null, because !! throws.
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
     * Each constant carries the wire name that invoke() returns, and several names differ from the
     * constant: REGULAR_MOB_CARD_FROM sends "regular_mob_card_a". Search by the string when
     * matching server data.
     */
    enum class EventType(private val event: String) {
        CREATE_REGULAR_PAYMENTS("create_regular_payments"),
        OPEN_REGULAR_PAYMENTS("open_regular_payments"),
        CREATE_REGULAR_MOB("create_regular_mob"),
        CREATE_REGULAR_P2P("create_regular_p2p"),
        CREATE_REGULAR_COMMUNAL("create_regular_comunal"),
        REGULAR_SELECTED_ADDRESS("regular_selected_address"),
        SELECTED_ALL("selected_all"),
        SELECTED_COMPANY("selected_company"),
        REGULAR_COMPANY_INFO("regular_company_i"),
        ALT_CARD("alt_card"),
        REGULAR_PAYMENT_INFO("regular_payment_i"),
        REGULAR_ARCHIVE_PAYMENTS("regular_archive_payments"),
        REGULAR_MOB_NUMBER("regular_mob_number"),
        REGULAR_MOB_AMOUNT("regular_mob_amount"),
        REGULAR_MOB_CARD_FROM("regular_mob_card_a"),
        REGULAR_MOB_REGULARITY("regular_mob_regularity"),
        REGULAR_MOB_REGULARITY_CONFIRM("regular_mob_regularity_ok"),
        REGULAR_MOB_CONFIRM("create_regular_mob_confirm"),
        REGULAR_P2P_CARD_TO("regular_p2p_card_b"),
        REGULAR_P2P_AMOUNT("regular_p2p_amount"),
        REGULAR_P2P_CARD_FROM("regular_p2p_card_a"),
        REGULAR_P2P_REGULARITY("regular_p2p_regularity"),
        REGULAR_P2P_REGULARITY_CONFIRM("regular_p2p_regularity_ok"),
        REGULAR_P2P_CONFIRM("create_regular_p2p_confirm"),
        REGULAR_COMMUNAL_CARD_FROM("regular_comunal_card_a"),
        REGULAR_COMMUNAL_AMOUNT("regular_comunal_amount"),
        REGULAR_COMMUNAL_NEXT("regular_comunal_next"),
        REGULAR_COMMUNAL_REGULARITY("regular_comunal_regularity"),
        REGULAR_COMMUNAL_CONFIRM("create_regular_comunal_confirm"),
        REGULAR_COMMUNAL_REGULARITY_CONFIRM("regular_comunal_regularity_ok");

        operator fun invoke(): String {
            return event
        }
    }
}
