/*
 * Reports installment screen actions in two ways. logEvent forwards only the event's wire name to
 * the base trackers. sendClientEvent also attaches the process, optional text, the current
 * language, the session id and the dashboard use case, and it runs only for a P24-authorized
 * session with a non-blank sid. Callers pick an enum constant, and its invoke operator yields the
 * string that is actually sent.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class InstallmentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun logEvent(
        eventType: EventType,
    ) {
        logEvent(eventType())
    }

    fun sendClientEvent(
        event: EventType,
        text: String? = null,
        isOtherProcess: Boolean = false
    ) {
        val sid = SessionData.getSid()
        if (SessionData.isP24Authorized() &&
            !sid.isNullOrBlank()
        ) {
            sendClientEvent(
                event(),
                if (isOtherProcess) PROCESS_OTHER else PROCESS,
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
        INSTALLMENT_INFO("installment_info_aos"),
        INSTALLMENT_FUTURE_NEXT("installment_future_next_aos"),
        INSTALLMENT_FUTURE_PLUS("installment_future_+_aos"),
        INSTALLMENT_FUTURE_MINUS("installment_future_-_aos"),
        INSTALLMENT_FUTURE_TERM_NEXT("installment_future_term_next_aos"),

        INSTALLMENT_CURRENT("installment_current_aos"),
        INSTALLMENT_CURRENT_NEXT("installment_current_next_aos"),
        INSTALLMENT_CURRENT_PLUS("installment_current_+_aos"),
        INSTALLMENT_CURRENT_MINUS("installment_current_-_aos"),
        INSTALLMENT_CURRENT_TERM_NEXT("installment_current_terms_next_aos"),
        INSTALLMENT_CURRENT_CONFIRM("installment_current_confirm_aos"),

        MENU_NEW_CREDIT_CREDIT_EXIST("menu_newcredit_ifcreditexist_aos"),

        PRODUCT_GROUP_ID("product_group_id"),
        PARTNER_SITE("partner_site"),
        ALL_PARTNERS("all_partners"),
        PROMO_BUTTON("promotion"),
        DISPLAY_LIST("display_list"),
        SHOP_SEARCH("shop_search"),

        MAIN_MENU_PAYINPARTS("main_menu_payinparts"),
        MONEY_FOR_A_CARD_CREDITS("money_for_a_car_in_credits");

        operator fun invoke() = event
    }

    companion object {
        /**
         * Same value as MainCreditsAnalytics.EventType.PAY_PARTS.
         */
        const val PART_PAYMENT_TAG = "PC"
        const val PROCESS = "payinparts"
        const val PROCESS_OTHER = "other"
    }
}
