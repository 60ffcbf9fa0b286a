/*
 * Sends client events under the process "front_log", but only when SessionData reports a P24
 * authorization and a non-blank sid; otherwise the call is dropped without error. The optional
 * text travels with the event, along with the current language, the sid and the use case.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class FrontLogAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.getSid()
        if (SessionData.isP24Authorized() &&
            !sid.isNullOrBlank()
        ) {
            sendClientEvent(
                event(),
                PROCESS,
                text,
                CoreManager.getLanguage()!!,
                sid,
                useCase
            )
        }
    }

    enum class EventType(
        private val event: String,
    ) {
        DETAIL_LOG("detail_log");

        /**
         * Invoking a constant returns its wire string, e.g. DETAIL_LOG() gives "detail_log".
         */
        operator fun invoke() = event
    }

    companion object {
        const val PROCESS = "front_log"
    }
}
