/*
 * Reports traffic fine screens and actions as client events. Despite its name, logEvent calls
 * sendClientEvent rather than the trackers' logEvent. It always uses the "fines" process and an
 * empty text. It sends only for an authorized session with a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class FinesAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun logEvent(eventType: EventType) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                eventType(),
                process = "fines",
                text = "",
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        TRAFFIC_FINE("traffic_fine"),
        TRAFFIC_FINE_ADD_CAR("traffic_fine_add_car"),
        TRAFFIC_FINE_PAYMENT("traffic_fine_pay"),
        TRAFFIC_FINE_ADD_CAR_BUTTON("traffic_fine_add_car_button"),
        TRAFFIC_FINE_CAR_FINES("traffic_fine_car_fines"),
        TRAFFIC_FINE_CAR_SELECT_FINES("traffic_fine_car_select_fines"),
        TRAFFIC_FINE_FIND("traffic_fine_find"),
        TRAFFIC_FINE_FIND_NEXT("traffic_fine_find_next");

        /**
         * Each entry's string is what sendClientEvent receives as the event name; for example,
         * TRAFFIC_FINE_PAYMENT() gives "traffic_fine_pay".
         */
        operator fun invoke() = this.event
    }
}
