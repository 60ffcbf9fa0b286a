/*
 * Sends urgent-transfer events through the base sendClientEvent, adding the current language, the
 * session sid and the injected DashboardUseCase. The String overload serves the ACTION_ constants
 * and always uses PROCESS. The EventType overload lets the caller choose the process and an
 * optional text. Both overloads drop the event when SessionData is not authorized or the sid is
 * null or blank.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

/**
 * Все константы для называния ивентов, процессов и дополнительных параметров
 * исключительно для модуля Urgent Transfer
 */

class UrgentTransferAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    /**
     * PROCESS is the process fixed inside the String overload; the other constants are plain
     * values for callers to pass in.
     */
    companion object {
        const val PROCESS = "urgent_transfers"
        const val TRANSFER_PROCESS = "transfers"
        const val MONEY_TRANSFER = "money_transfer"

        const val ACTION_CHECK_SYSTEMS_SEND = "send_list_of_systems"
        const val ACTION_CHECK_SYSTEMS_PAYOUT = "get_list_of_systems"
        const val ACTION_SEND_SELECT_CARD = "send_select_card"
    }

    /**
     * Логирование событий UrgentTransfer
     * @param action событие для отправки в аналитику, также передаётся как текст
     */
    fun sendClientEvent(action: String) {
        val authedSid = SessionData.sid
        if (SessionData.isP24Authorized() && !authedSid.isNullOrBlank()) {
            // The action is passed as both the event name and the text, so send_select_card
            // arrives with the text send_select_card.
            sendClientEvent(
                action,
                PROCESS,
                action,
                lang = CoreManager.getLanguage(),
                sid = authedSid,
                dashboardUseCase = useCase,
            )
        }
    }

    /**
     * Логирование событий UrgentTransfer
     * @param event событие из [EventType] для отправки в аналитику
     * @param process название процесса для event
     */
    fun sendClientEvent(event: EventType, process: String, text: String? = null) {
        val authedSid = SessionData.sid
        if (SessionData.isP24Authorized() && !authedSid.isNullOrBlank()) {
            // text defaults to null, so callers that leave it out send the event with no text.
            sendClientEvent(
                event(),
                process,
                text,
                lang = CoreManager.getLanguage(),
                sid = authedSid,
                dashboardUseCase = useCase,
            )
        }
    }

    /**
     * enum названия ивентов для логирования
     */
    enum class EventType(
        private val event: String,
    ) {
        /**
         * These strings are sent exactly as written, capital letters included, so changing one
         * changes the event key that is reported.
         */
        SEND_WESTERN("send_WesternUnioin"),
        SEND_SWIFT("send_swift"),
        SUPPORT_BUTTON_SWIFT_SEND("support_button_swift_send"),
        SEND_WESTERN_NEXT("send_WesternUnioin_next"),
        SEND_WESTERN_AGREE("send_WesternUnioin_agree"),
        GET_TRANSFER_AGREE("get_transfer_agree"),
        SEPA_FOP_GET_EUR("sepa_fop_get_eur"),
        SEND_WESTERN_CARD("send_WesternUnioin_card"),
        GET_TRANSFER_CARD("get_transfer_card"),
        /**
         * The constant name and the sent value differ here: GET_TRANSFERS sends get_transfer_next.
         */
        GET_TRANSFERS("get_transfer_next"),
        GET_TRANSFERS_GET("get_transfer_get"),
        GET_PAYONEER_ACCOUNT("get_payoneer_account"),
        GET_PAYONEER_NOT_ACCOUNT("get_payoneer_notaccount"),
        SEND_WESTERN_SEND("send_WesternUnioin_send"),
        ONBOARDING_TRANSFER_INFO_OK("onbording_transfers_info_ok"),
        ONBOARDING_TRANSFER_INFO_CLOSE("onbording_transfers_info_close");

        operator fun invoke() = event
    }
}
