/*
 * Reports cashback screen actions as client events under the private PROCESS constant. Each
 * EventType turns into its wire string through invoke(). sendClientEvent passes that string to the
 * base class with null text, along with the current language, the session sid and the dashboard
 * use case.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class CashbackAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    fun sendClientEvent(event: EventType) {
        val sid = SessionData.sid
        // The event is dropped silently when the user is not authorized or the sid is null or
        // blank, so a sid of only spaces sends nothing.
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = null,
                lang = CoreManager.getLanguage()!!,
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }

    enum class EventType(private val event: String) {
        BACK_1("cashback_back1"),
        INFO_1("cashback_info1"),
        WITHDRAW("cashback_withdraw"),
        ALL("cashback_all"),
        CHOICE_PARTNER("cashback_category\u0421hoicePartner"),
        CHOICE_BANK("cashback_category\u0421hoiceBank"),
        CHOICE("cashback_choice"),
        CHANGE("cashback_change"),
        CATEGORY_PARTNER("cashback_categoryPartner"),
        CATEGORY_BANK("cashback_categoryBank"),
        PAYMENT_CANCEL("cashback_payment\u0421ancel"),
        MAIN_MENU("cashback_MainMenu"),
        TOTAL_ACCUMULATED("cashback_totalAccumulated"),
        BACK_2("cashback_back2"),
        INFO_2("cashback_info2"),
        MORE_THAN("cashback_moreThan"),
        CHOICE_PARTNER_2("cashback_category\u0421hoicePartner2"),
        CHOICE_BANK_2("cashback_category\u0421hoiceBank2"),
        TOTAL_SHOW("cashback_totalShown"),
        BACK_3("cashback_back3"),
        INFO_3("cashback_info3"),
        PROMO_OUT("promo_cashback_out");

        /**
         * Calling an entry as a function gives its wire string; for example, EventType.WITHDRAW()
         * gives "cashback_withdraw".
         */
        operator fun invoke() = this.event
    }

    companion object {
        private const val PROCESS = "main_cashback"
    }
}
