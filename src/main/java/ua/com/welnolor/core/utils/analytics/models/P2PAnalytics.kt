/*
 * Tracks transfer-flow steps, from start through sum input to finish, plus the payment-request
 * buttons. Events go out either through logEvent, which forwards only the string to the inherited
 * logEvent, or through two sendClientEvent overloads. Both overloads add the session id, the
 * language and the DashboardUseCase, and they differ only in where the process name comes from.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class P2PAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    /**
     * The default process used by the one-argument sendClientEvent.
     */
    companion object {
        const val PROCESS = "other"
    }

    /**
     * Calling a constant gives its string, e.g. GO_BACK_THREE() returns "p2p_back3_aos". The last
     * three constants have neither the "p2p_" prefix nor the "_aos" suffix.
     */
    enum class EventType(private val event: String) {
        START("p2p_start_aos"),
        FINISHED("p2p_finished_aos"),

        SELECT_INPUT("p2p_select_input_to_aos"),
        SELECT_BACK("p2p_select_back_aos"),
        SELECT_NEXT("p2p_select_next_aos"),

        INPUT_SUM("p2p_input_sum_aos"),
        INPUT_ADD_COMMISSION("p2p_input_add_comission_switch_aos"),
        INPUT_SUM_SEND("p2p_input_sum_send_aos"),

        CANCEL("p2p_cancel_aos"),
        TO_MENU("p2p_to_menu_aos"),
        MAKE_TRANSFER("p2p_transfer_aos"),

        GO_BACK_ONE("p2p_back1_aos"),
        GO_BACK_THREE("p2p_back3_aos"),

        SAVE_NAME("p2p_save_name_template_aos"),

        PAYMENT_REQUEST_BUTTON("payment_request_button"),
        PAYMENT_REQUEST_GET_BUTTON("payment_request_get_money"),
        PAYMENT_REQUEST_SEND_BUTTON("payment_request_send_money");

        operator fun invoke() = event
    }

    /**
     * There is no authorization check here, so the string is forwarded whatever the session state.
     */
    fun logEvent(eventType: EventType) {
        logEvent(eventType.invoke())
    }

    /**
     * Sends under PROCESS ("other"). The event is dropped when the session is unauthorized or sid
     * is null or blank.
     */
    fun sendClientEvent(event: EventType) {
        val sid = SessionData.sid

        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = null,
                lang = CoreManager.getLanguage(),
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * Uses the same guard and arguments as the overload above, but the caller's process replaces
     * PROCESS.
     */
    fun sendClientEvent(event: EventType, process: String) {
        val sid = SessionData.sid

        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = process,
                text = null,
                lang = CoreManager.getLanguage(),
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }
}
