/*
 * Tracks deposit creation steps in two ways. logEvent passes the event string to the inherited
 * logEvent overload for the trackers. sendClientEvent sends the string as a client event, but only
 * when the session is authorized and the sid is non-blank.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class DepositAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun logEvent(eventType: EventType) = logEvent(eventType())

    /**
     * The caller chooses the process on each call; it is not fixed here. The companion's PROCESS
     * is one value that can be passed.
     */
    fun sendClientEvent(event: EventType, process: String, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = process,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        CREATE("create_depo_aos"),
        FIRST_CONTINUE("first_continue_deposit"),
        SECOND_CONTINUE("second_continue_deposit"),
        CREATE_DEPOSIT("create_deposit"),
        OPEN_DEPOSIT("open_deposit");

        operator fun invoke() = this.event
    }

    companion object {
        const val PROCESS = "other"
    }
}
