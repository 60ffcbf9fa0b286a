/*
 * Sends advertise banner events to the dashboard use case under the fixed PROCESS name.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class AdvertiseAnalytics(trackers: List<AnalyticsTracker>, private val useCase: DashboardUseCase) :
    BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "advertise_banner"
    }

    fun sendClientEvent(event: String) {
        val sid = SessionData.getSid()
        // Drops the event silently when the session is not P24-authorized or the sid is null or
        // blank; after this check a null language makes the !! below throw.
        if (!SessionData.isP24Authorized() || sid.isNullOrBlank()) return
        sendClientEvent(event, PROCESS, null, CoreManager.getLanguage()!!, sid, useCase)
    }
}
