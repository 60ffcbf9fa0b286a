/*
 * Reports archive payment screen actions in two ways: logEvent sends the enum's event name to
 * every tracker, while sendClientEvent posts it to the dashboard use case under the
 * archive_payments process, with optional text.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class ArchivePaymentsAnalytics(trackers: List<AnalyticsTracker>, private val useCase: DashboardUseCase) :
    BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "archive_payments"
    }

    /**
     * Event types for sending to analytics trackers
     */
    enum class EventType(private val event: String) {
        ARCHIVE_PAYMENTS_FILTER("archive_payments_filter"),
        ARCHIVE_PAYMENT_DETAILS("archive_payment_details"),
        ARCHIVE_RECEIPT_PAIMENTS("archive_receipt_paiments"),
        ARCHIVE_REPEAT_PAYMENT("archive_repeat_payment");

        operator fun invoke(): String = event
    }

    fun logEvent(eventType: EventType) = logEvent(eventType())

    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.getSid()
        // Without P24 authorization, or with a null or blank sid, nothing is sent; past this check
        // getLanguage() must be non-null or the !! throws.
        if (!SessionData.isP24Authorized() || sid.isNullOrBlank()) return
        sendClientEvent(event(), PROCESS, text, CoreManager.getLanguage()!!, sid, useCase)
    }
}
