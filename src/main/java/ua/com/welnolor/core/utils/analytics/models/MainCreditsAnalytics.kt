/*
 * Reports credit-product events. logEvent sends just the name to the trackers. Two sendClientEvent
 * overloads, one taking the enum and one a raw String, each add the process, optional text,
 * language, sid and use case. Both overloads repeat the same P24-authorization and non-blank sid
 * check, so a change to one gate must be mirrored in the other.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MainCreditsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun logEvent(
        eventType: EventType
    ) {
        logEvent(eventType())
    }

    fun sendClientEvent(
        event: EventType, text: String? = null
    ) {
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


    /**
     * Accepts names outside EventType; calls with an enum constant resolve to the overload above
     * because the parameter types differ.
     */
    fun sendClientEvent(
        event: String, text: String? = null
    ) {
        val sid = SessionData.getSid()
        if (SessionData.isP24Authorized() &&
            !sid.isNullOrBlank()
        ) {
            sendClientEvent(
                event,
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
        /**
         * Short uppercase values such as "BN" or "PC" are sent as-is, like any other name;
         * PAY_PARTS equals InstallmentsAnalytics.PART_PAYMENT_TAG.
         */
        FAST_CASH("BN"),
        PAY_PARTS("PC"),
        INSTALLMENT_VYGODA("RV"),
        TOPUP_ONBOARDING_CLEAR("topup_onboarding_clear"),
        PROMO_10_OK("limits_promo_onboarding_pc_fc_inst_ok"),
        PROMO_10_CLOSE("limits_promo_onboarding_pc_fc_inst_close"),
        PROMO_11_OK("limits_promo_onboarding_pc_ok"),
        PROMO_11_CLOSE("limits_promo_onboarding_pc_close"),
        PROMO_12_OK("limits_promo_onboarding_pc_inst_ok"),
        PROMO_12_CLOSE("limits_promo_onboarding_pc_inst_close"),
        TOPUP_ONBOARDING_CLOSE("topup_onboarding_close"),
        RS("RS"),
        INCREASE_AMOUNT_ON_CREDIT_LIST("increase_amount_on_credit_list"),
        INCREASE_AMOUNT_ON_CREDIT_DETAILS("increase_amount_on_credit_details");
        operator fun invoke() = event
    }

    companion object {
        const val PROCESS = "main_\u0441redits"
    }

}
