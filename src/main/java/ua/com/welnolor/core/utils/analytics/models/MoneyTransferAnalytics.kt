/*
 * Reports money-transfer screen events through BaseAnalytics, always under the money_transfer
 * process. sendClientEvent reads the session from SessionData and silently drops the event when
 * isP24Authorized is false or the sid is null or blank. Otherwise it forwards the EventType string
 * with an optional text, the current language, the sid and the injected DashboardUseCase.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MoneyTransferAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "money_transfer"
    }

    /**
     * Because text defaults to null, sendClientEvent(SEPA_BUTTON) sends no payload. The language
     * lookup uses !!, so CoreManager.getLanguage() must return a value whenever the session check
     * passes.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event.invoke(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    /**
     * The receive-transfer events repeat one step sequence (find, next, card, agree, get) for each
     * suffix: ria, ie, wu and mg. GET_FIND_TRANSFER_PAYONEER has only the find step, with suffix
     * pn.
     */
    enum class EventType(private val event: String) {
        SEPA_BUTTON("SEPA_button"),
        SEPA_FOR_BUTTON("SEPA_fop_button"),
        SEND_TRANSFER_NEXT_BUTTON("send_transfer_next_button"),
        ARCHIVE_TRANSFERS("archive_transfers"),
        GET_FIND_TRANSFER_RIA("get_find_transfer_ria"),
        GET_TRANSFER_NEXT_RIA("get_transfer_next_ria"),
        GET_TRANSFER_CARD_RIA("get_transfer_card_ria"),
        GET_TRANSFER_AGREE_RIA("get_transfer_agree_ria"),
        GET_TRANSFER_GET_RIA("get_transfer_get_ria"),
        GET_FIND_TRANSFER_IE("get_find_transfer_ie"),
        GET_TRANSFER_NEXT_IE("get_transfer_next_ie"),
        GET_TRANSFER_CARD_IE("get_transfer_card_ie"),
        GET_TRANSFER_AGREE_IE("get_transfer_agree_ie"),
        GET_TRANSFER_GET_IE("get_transfer_get_ie"),
        GET_FIND_TRANSFER_WU("get_find_transfer_wu"),
        GET_TRANSFER_NEXT_WU("get_transfer_next_wu"),
        GET_TRANSFER_CARD_WU("get_transfer_card_wu"),
        GET_TRANSFER_AGREE_WU("get_transfer_agree_wu"),
        GET_TRANSFER_GET_WU("get_transfer_get_wu"),
        GET_FIND_TRANSFER_MG("get_find_transfer_mg"),
        GET_TRANSFER_NEXT_MG("get_transfer_next_mg"),
        GET_TRANSFER_CARD_MG("get_transfer_card_mg"),
        GET_TRANSFER_AGREE_MG("get_transfer_agree_mg"),
        GET_TRANSFER_GET_MG("get_transfer_get_mg"),
        GET_FIND_TRANSFER_PAYONEER("get_find_transfer_pn");

        /**
         * Returns the wire string; for example, GET_TRANSFER_GET_WU() gives get_transfer_get_wu.
         */
        operator fun invoke(): String = event
    }

}
