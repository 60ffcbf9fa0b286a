/*
 * Logs the steps of the tax-payment screens by passing each EventType's string to the String-based
 * logEvent of BaseAnalytics. The steps run from opening and template choice, through IBAN and
 * company selection, to confirmation, the archive and going back.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class TaxesAnalytics(trackers: List<AnalyticsTracker>) : BaseAnalytics(trackers) {
    fun logEvent(eventType: EventType) {
        logEvent(eventType())
    }

    enum class EventType(private val event: String) {
        TAXES("taxes_aos"),
        TAXES_TEMPLATE("taxe_template_aos"),
        TAXES_SELECT_IBAN("taxes_select_iban_aos"),
        TAXES_SELECT_COMPANY("taxes_select_company_aos"),
        TAXES_CREATE_PAY("taxes_create_pay_aos"),
        TAXES_TEMPLATE_NEXT("taxes_template_next_aos"),
        TAXES_CARD_CONFIRM("taxes_card_confirm_aos"),
        TAXES_CONFIRM("taxes_confirm_aos"),
        TAXES_ARCHIVE("taxes_arhiv_aos"),
        TAXES_BACK("taxes_back_aos");

        /**
         * Returns the wire name, so TAXES_ARCHIVE() gives "taxes_arhiv_aos" and lookups must use
         * that exact spelling.
         */
        operator fun invoke(): String {
            return event
        }
    }
}
