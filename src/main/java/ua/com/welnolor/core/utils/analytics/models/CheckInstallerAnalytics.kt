/*
 * Sends install-screen events as client events under the "other" process. The caller supplies both
 * the sid and a raw event string. The only check is that the sid is not null or blank; the session
 * authorization flag is not consulted. The two EventType objects hold event strings that are read
 * through invoke().
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class CheckInstallerAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    fun sendClientEvent(event: String, sid: String?) {
        if (!sid.isNullOrBlank()) {
            sendClientEvent(
                event,
                process = PROCESS,
                text = null,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    sealed class EventType(private val event: String) {
        object Install : EventType("scammer_screen_install")
        object Skip : EventType("scammer_screen_skip")

        operator fun invoke() = this.event
    }

    companion object {
        const val PROCESS = "other"
    }
}
