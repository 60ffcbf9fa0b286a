/*
 * Sends wallet events under the fixed process wallet. The EventType overload feeds into the String
 * overload, so both share one session check before the base sendClientEvent is called.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class WalletAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "wallet"
    }

    /**
     * Логирование событий кошелька
     */

    fun sendClientEvent(event: EventType) {
        // Unwraps the enum to its name, so OPEN_MY_AUTO becomes open_my_avto, then reuses the
        // guarded String overload.
        sendClientEvent(event())
    }

    /**
     * Логирование событий кошелька
     * @param event название события, если его нет в [EventType]
     */

    fun sendClientEvent(event: String) {
        val authedSid = SessionData.sid
        if (SessionData.isP24Authorized() && !authedSid.isNullOrBlank()) {
            // The arguments after the named text argument are positional, so they must stay in the
            // base order: language, sid, then use case.
            sendClientEvent(
                event,
                PROCESS,
                text = null,
                CoreManager.getLanguage(),
                authedSid,
                useCase,
            )
        }
    }

    enum class EventType(private val event: String) {
        SUPPORT_BUTTON_BLOCK("support_button_block"),
        OPEN_MY_AUTO("open_my_avto"),
        OPEN_MY_FUND("open_my_fund");

        operator fun invoke() = event
    }
}
