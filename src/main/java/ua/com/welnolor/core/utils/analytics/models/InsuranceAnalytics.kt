/*
 * Tracks insurance flows, such as the state-number steps, payment, deep links and other-policy
 * edits. logEvent sends only the event name. sendClientEvent sends it with the fixed process
 * "other", the current language, the session id and the use case, and it does nothing unless the
 * user is P24-authorized with a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class InsuranceAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun logEvent(
        eventType: EventType,
    ) {
        logEvent(eventType())
    }

    fun sendClientEvent(
        event: EventType
    ) {
        val sid = SessionData.getSid()
        if (SessionData.isP24Authorized() &&
            !sid.isNullOrBlank()
        ) {
            sendClientEvent(
                event(),
                PROCESS,
                null,
                CoreManager.getLanguage()!!,
                sid,
                useCase
            )
        }
    }

    enum class EventType(
        private val event: String,
    ) {
        STATE_NUMBER("osago_gosnomer_aos"),
        STATE_NUMBER_NEXT("osago_gosnomer_next_aos"),
        STATE_NUMBER_OK("osago_gosnomer_ok_aos"),
        STATE_NUMBER_NO("osago_gosnomer_no_aos"),
        STATE_NUMBER_OK_NEXT("osago_gosnomer_ok_next_aos"),
        PAY_OK("osago_oplata_ok_next_aos"),
        CONTRACT_DEEP_LINK("osago_diplink_aos"),
        ADD_EXERNAL_OSAGO("add_external_osago"),
        OPEN_MINIKASKO("open_minikasko"),
        OPEN_INSURANCE_GREENCARD("open_insurance_greencard"),

        ADD_OTHER_POLICE_AGREE("add_other_policy_agree"),
        ADD_OTHER_POLICE("add_other_policy"),
        EDIT_OTHER_POLICE("edit_other_policy"),
        DELETE_OTHER_POLICE("delete_other_policy");

        operator fun invoke() = event
    }

    companion object {
        /**
         * Shares the value "other" with InstallmentsAnalytics.PROCESS_OTHER.
         */
        const val PROCESS = "other"
    }
}
