/*
 * Maps actions in the payments module to fixed event names and forwards them to the base logEvent;
 * this class takes no DashboardUseCase and reads no session or language, so nothing is checked
 * before logging.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class UkrainianPaymentsAnalytics(
    trackers: List<AnalyticsTracker>,
) : BaseAnalytics(trackers) {

    /**
     * Логирование событий модуля "Платёжи"
     */
    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    /**
     * enum названия ивентов для логирования
     */
    enum class EventType(
        private val event: String,
    ) {
        /**
         * Every value here ends in _aos, and that suffix is part of the string that is sent.
         */
        PAYMENT_IN_UKRAINE("payment_in_ukraine_aos"),
        CREATE_PAY("pay_ukr_create_pay_aos"),
        TEMPLATE_NEXT("pay_ukr_template_next_aos"),
        SELECT_SEARCH_FIRST("pay_ukr_select_search_1_aos"),
        SELECT_SEARCH_SECOND("pay_ukr_select_search_2_aos"),
        SELECT_COMPANY_ACC("pay_ukr_select_company_acc_aos"),
        SELECT_ADDRESS_DROPDOWN("pay_ukr_select_adress_dropdown_aos"),
        CREATE_IBAN("pay_ukr_create_iban_aos"),
        REQ_COMPANY("pay_ukr_req_company_aos"),
        REQUISITES("pay_ukr_requisites_aos");

        operator fun invoke() = event
    }
}
