/*
 * Logs business account and salary menu events to every tracker by enum; unlike most models here,
 * it holds no dashboard use case.
 */
package ua.com.welnolor.core.utils.analytics.models

import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker

class BusinessAnalytics(trackers: List<AnalyticsTracker>) : BaseAnalytics(trackers) {

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        ACCOUNT_DETAILS("fop_accounts_detail"),
        MSB_MENU_SALARY("msb_menu_salary"),
        MSB_PAPER_FORM_SALARY("msb_paper_form_salary"),
        MSB_SALARY_DOCUMENT_SENT("msb_salary_document_send");

        operator fun invoke(): String = event
    }

    /**
     * Sends the event with a null bundle.
     */
    fun logEvent(eventType: EventType) = logEvent(eventType())
}
