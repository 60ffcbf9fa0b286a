/*
 * Tracks communal payment screens in two ways. logEvent passes the event string to the inherited
 * logEvent with no session check. sendClientEvent sends a client event only for an authorized
 * session. No process constant is defined here, so each caller of sendClientEvent chooses the
 * process name.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class OtherPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase

) : BaseAnalytics(trackers) {

    /**
     * COMMUNAL_PAY_CONFIRM() yields "c_and_i_pay_confirm_aos", and every string in this enum ends
     * in "_aos".
     */
    enum class EventType(private val event: String) {
        COMMUNAL("c_and_i_aos"),
        COMMUNAL_ADRES("c_and_i_adres_aos"),
        COMMUNAL_DEL_ADRES("c_and_i_del_adres_aos"),
        COMMUNAL_NEW_ADRES("c_and_i_new_adres_aos"),
        COMMUNAL_DEL_COMPANY("c_and_i_select_company_del_aos"),
        COMMUNAL_INF_COMPANY("c_and_i_inf_company_aos"),
        COMMUNAL_FIND_COMPANY("c_and_i_find_company_aos"),
        COMMUNAL_SELECT_COMPANY("c_and_i_select_company_aos"),
        COMMUNAL_PAY_COMPANY("c_and_i_select_company_pay_aos"),
        COMMUNAL_PAY_CONFIRM("c_and_i_pay_confirm_aos");

        operator fun invoke() = event
    }

    /**
     * Runs without any authorization or sid check.
     */
    fun logEvent(eventType: EventType) {
        logEvent(eventType.invoke())
    }

    /**
     * text is always null here. The event is skipped when isP24Authorized is false or sid is null
     * or blank.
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
