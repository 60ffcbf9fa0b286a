/*
 * Reports cash-order screen actions as client events under the process "order_cash". Each event
 * carries the session id, the language and the injected DashboardUseCase into the inherited
 * sendClientEvent.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class OrderCashAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase

) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "order_cash"
    }

    /**
     * The string sent is the one in parentheses, so ORDER_CASH_NEXT() returns "order_cash_next".
     */
    enum class EventType(private val event: String) {
        ORDER_CASH_BRANCH("order_cash_branch"),
        ORDER_CASH_DATE("order_cash_date"),
        ORDER_CASH_NEXT("order_cash_next"),
        CASH_ARCHIVE("cash_archive"),
        ORDER_MAP("order_map");

        operator fun invoke() = event
    }

    /**
     * Nothing is sent unless isP24Authorized is true and sid is non-blank. text defaults to null.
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
