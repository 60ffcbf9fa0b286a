/*
 * Posts budget payment events, picked from EventType, to the dashboard use case under the
 * budget_payment process, with optional free text.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class BudgetPaymentAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "budget_payment"
    }

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        IBAN_ENTERED_BUDGET("IBAN_entered_budget"),
        BUDGET_TEMPLATE_SELECTED("budget_template_selected"),
        SCAN_BUDGET("scan_budget");

        /**
         * Returns the event name with its casing kept; for example, IBAN_ENTERED_BUDGET() gives
         * "IBAN_entered_budget".
         */
        operator fun invoke(): String = event
    }

    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.getSid()
        // Nothing is sent without P24 authorization and a non-blank sid.
        if (!SessionData.isP24Authorized() || sid.isNullOrBlank()) return
        sendClientEvent(event(), PROCESS, text, CoreManager.getLanguage()!!, sid, useCase)
    }
}
