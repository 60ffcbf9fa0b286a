/*
 * Sends mobile top-up analytics events under the fixed mobile_payments process. Each EventType is
 * turned into its string and forwarded to BaseAnalytics with an optional text, the language, the
 * sid and the DashboardUseCase. Forwarding happens only when isP24Authorized is true and the sid
 * is non-blank; otherwise the event is dropped without error.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MobilePaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "mobile_payments"
    }

    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event.invoke(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        MOB_NUMBER_ENTERED("mob_number_entered"),
        TEMPLATE_MOBILE("template_mobile"),
        CONTACT_MOBILE("contact_mobile"),
        MOBILE_CONFIRM("mobile_confirm");

        /**
         * For example, MOBILE_CONFIRM() returns mobile_confirm.
         */
        operator fun invoke(): String = event
    }

}
