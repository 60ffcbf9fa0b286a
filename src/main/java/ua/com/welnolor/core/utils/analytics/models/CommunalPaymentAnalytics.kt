/*
 * Reports communal payment actions as client events under one process constant. Each EventType
 * maps to its wire string through invoke().
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class CommunalPaymentAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    /**
     * Text defaults to null. The event is sent only when the session is authorized and the sid is
     * non-blank; otherwise the call returns without sending and reports no error. The language
     * comes from CoreManager, and the !! throws if it is null.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        ADD_ADDRESS("add_address"),
        SELECTED_ADDRESS("selected_address"),
        SELECTED_SERVICE("selected_service"),
        EDIT_ADDRESS("edit_address"),
        DELETE_COMMUNAL("delete_comunal"),
        EDIT_COMMUNAL("edit_comunal"),
        COMMUNAL_ARCHIVE_PAYMENTS("communal_archive_payments"),
        COMMUNAL_COMPANY_INFO("communal_company_i");

        operator fun invoke() = this.event
    }

    companion object {
        const val PROCESS = "comunal_payment"
    }
}
