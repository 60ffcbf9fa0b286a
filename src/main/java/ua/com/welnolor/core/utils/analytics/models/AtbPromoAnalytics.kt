/*
 * Posts ATB promo screen events to the dashboard use case under the shared PROCESS_OTHER process,
 * provided a session id exists and the session is P24-authorized.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class AtbPromoAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = PROCESS_OTHER
    }

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        PROMO_BUTTON("atb_promo_button"),
        PROMO_DETAILS("atb_promo_details"),
        PROMO_OPEN_ATB_CARD("atb_promo_open_atb_card"),
        PROMO_BACK_BUTTON("atb_promo_back_button");

        /**
         * sendClientEvent takes a plain String, so callers pass an event name; for example,
         * PROMO_BUTTON() gives "atb_promo_button".
         */
        operator fun invoke(): String = event
    }

    fun sendClientEvent(event: String) {
        val sid = SessionData.getSid()
        // Unauthorized or sid-less sessions drop the event silently.
        if (!SessionData.isP24Authorized() || sid.isNullOrBlank()) return
        sendClientEvent(event, PROCESS, null, CoreManager.getLanguage()!!, sid, useCase)
    }
}
