/*
 * Sends payment and credit analytics events through BaseAnalytics, defaulting to the main_payments
 * process while letting callers pass another process name. Both sendClientEvent overloads take the
 * same path. Each drops the event unless isP24Authorized is true and the sid is non-blank, then
 * forwards the EventType's string with the language, the sid and the injected DashboardUseCase.
 * They differ only in whether the caller supplies text or it is always null.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MainPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    /**
     * These are process names callers can pass as the process argument; PROCESS is the default in
     * both overloads.
     */
    companion object {
        const val PROCESS = "main_payments"
        const val MAIN_CREDITS_PROCESS = "main_\u0441redits"
        const val PROCESS_P2P = "p2p_payments"
    }

    /**
     * This overload always sends text as null. A positional second String binds to process, so
     * sendClientEvent(CREDIT_INFO, "x") reports process x, not text x.
     */
    fun sendClientEvent(event: EventType, process: String = PROCESS) {
        val sid = SessionData.sid
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event.invoke(),
                process = process,
                text = null,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * The process parameter has a default and text does not, so text must be passed by name to
     * keep the default process. For example, sendClientEvent(RS, text = "5000") sends RS under
     * main_payments with text 5000.
     */
    fun sendClientEvent(
        event: EventType,
        process: String = PROCESS,
        text: String?
    ) {
        val sid = SessionData.sid
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event.invoke(),
                process = process,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * Wire strings are sent exactly as written, including their mixed case, so editing one changes
     * the reported event name.
     */
    enum class EventType(private val event: String) {
        COMMUNAL_PAYMENTS("communal_payments"),
        BUDGET_PAYMENTS("budget_payments"),
        REQUISITES_PAYMENTS("requisites_payments"),
        MOBILE_PAYMENTS("mobile_payments"),
        FROM_CARD_OF_ANOTHER_BANK("from_card_of_another_bank"),
        P2P_PAYMENTS("p2p_payments"),
        EXCHANGE_PAYMENTS("exchange_payments"),
        PAYMENT_REQUEST_BUTTON("payment_request_button"),
        BN_PROCEED("BN_proceed"),
        CREDIT_REPAY("credit_repay"),
        CREDIT_CONTRACT("credit_contract"),
        CREDIT_REQUISITES("credit_requisites"),
        CREDIT_STATEMENT("credit_statement"),
        CREDIT_INFO("credit_info"),
        ARCHIVE_CREDITS("archive_credits"),
        PC_CONDITIONS("PC_conditions"),
        RS("RS"),
        ARCHIVE_PAYMENTS("archive_payments"),
        REGULAR_PAYMENTS_BUTTON("regular_payments_button"),
        RASSROCHCKA_SCREEN_1("rassrochka_screen_1"),
        RASSROCHCKA_SCREEN_2("rassrochka_screen_2"),
        RASSROCHCKA_SCREEN_3("rassrochka_screen_3"),
        RS_ALL_LIMIT("RS_all_limit"),
        RS_I_BUTTON("RS_i_button"),
        RS_ENTER_AMOUNT("RS_enter_amount"),
        RASSROCHCKA_V_SCREEN_1("vygoda_rassrochka_screen_1"),
        RASSROCHCKA_V_SCREEN_2("vygoda_rassrochka_screen_2"),
        RASSROCHCKA_V_SCREEN_3("vygoda_rassrochka_screen_3"),
        RELOCATE_LIMITS_1("reallocate_limits_1"),
        RELOCATE_LIMITS_2("reallocate_limits_2"),
        RELOCATE_LIMITS_3("reallocate_limits_3"),
        RELOCATE_LIMITS_CREDIT_CARD("reallocate_limits_creditcard"),
        RELOCATE_LIMITS_PYINPARTS("reallocate_limits_pyinparts"),
        RELOCATE_LIMITS_INSTALLMENT("reallocate_limits_installment"),
        RELOCATE_LIMITS_FAST_CASH("reallocate_limits_fastcash"),
        INTERNATIONAL_PAYMENTS("international_transfers"),
        CHARITY_PAYMENTS("charity_payments"),
        UNIP_PARKING("unip_parking"),
        BY_IBAN_RECENT("by_iban_recent"),
        BY_IBAN_INSTANT_PAYMENT("by_iban_instant_payments"),
        PC_INFO("PC_info");

        /**
         * Returns the wire string; for example, PC_INFO() gives PC_info.
         */
        operator fun invoke(): String = event
    }

}
