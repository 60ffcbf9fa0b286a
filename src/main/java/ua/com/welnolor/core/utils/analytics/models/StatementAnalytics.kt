/*
 * Sends card-statement actions as client events through BaseAnalytics, but only for an authorized
 * session with a non-blank sid. The process is a required argument rather than fixed by the class,
 * so the same action, such as RECEIPT, can be reported under different processes. The language
 * comes from CoreManager and the DashboardUseCase from the constructor.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class StatementAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {
    companion object {
        const val PROCESS = "card_statement"
    }

    /**
     * Does nothing when the session check fails. When the check passes and no language is set, the
     * call throws because of !!.
     */
    fun sendClientEvent(action: EventType, process: String, text: String? = null) {
        val sessionId = SessionData.sid
        if (SessionData.isP24Authorized && !sessionId.isNullOrBlank()) {
            val lang = CoreManager.getLanguage()!!
            sendClientEvent(
                action(),
                process = process,
                text = text,
                lang = lang,
                sid = sessionId,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * invoke() returns the lowercase wire name, so CARD_STATEMENT_SUPPORT() gives
     * "card_statement_support".
     */
    enum class EventType(private val event: String) {
        RECEIPT("receipt"),
        VYGODA_RASSROCHKA_BUTTON("vygoda_rassrochka_button"),
        TRANSACTION_DETAILS("transaction_details"),
        REGULAR_PAYMENT_IN_DETAILS("regular_payment_in_detalis"),
        REPEAT_PAYMENT("repeat_payment"),
        SUBSCRIPTIONS("subscriptions"),
        TRANSACTION_TAG("transaction_tag"),
        INVITE_AFTER_P2P("invite_after_p2p"),
        IN_INSTALLMENTS("in_installments"),
        CARD_STATEMENT_SUPPORT("card_statement_support"),
        SUPPORT_BUTTON_REFUSE("support_button_refuse");

        operator fun invoke(): String {
            return event
        }
    }
}
