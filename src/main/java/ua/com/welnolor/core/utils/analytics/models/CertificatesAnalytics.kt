/*
 * Reports which certificate or statement the user opens. Every event is tagged with the public
 * PROCESS value "certificates". sendClientEvent accepts optional text, which defaults to null. It
 * sends only for an authorized session with a non-blank sid.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class CertificatesAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) :
    BaseAnalytics(trackers) {

    /**
     * The enum is turned into its string here, so callers of this method can send only the listed
     * event names. When the checks fail, the call does nothing and reports no error.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        CERTIFICATES_ACCOUNT_STATEMENT("certificates_account_statement"),
        ACCOUNT_CERTIFICATE("account_certificate"),
        CREDIT_CERTIFICATE("credit_certificate"),
        DEBT_CERTIFICATE("debt_certificate"),
        STATEMENT_OF_REQUISITES("statement_of_requisites"),
        DECLARATION_REFERENCE("declaration_reference"),
        CLOSE_ACCOUNT_CERTIFICATE("close_account_certificate");

        operator fun invoke() = this.event
    }

    companion object {
        /**
         * Public, and it is the process for every event sent from this class.
         */
        const val PROCESS = "certificates"
    }
}
