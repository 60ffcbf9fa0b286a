/*
 * Reports a failed API call through the base class's sendErrorEvent, but only when the session is
 * authorized and the sid is non-blank.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class ErrorAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    /**
     * apiMethod is sent in the text field, and requestRef is forwarded unchanged. NPE_ACTION is a
     * ready-made action value.
     */
    fun sendClientEvent(action: String, apiMethod: String, requestRef: String) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendErrorEvent(
                action = action,
                text = apiMethod,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                requestRef = requestRef,
                dashboardUseCase = useCase
            )
        }
    }

    companion object {
        const val NPE_ACTION = "NPE"
    }
}
