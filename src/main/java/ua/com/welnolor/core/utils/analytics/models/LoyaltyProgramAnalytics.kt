/*
 * Reports loyalty-program screens and actions as client events under the process
 * "loyalty_program". The two EventType overloads turn the constant into its string and fall
 * through to the String overload. That overload holds the single gate: nothing is sent unless
 * SessionData shows a P24 authorization and a non-blank sid. Passing a raw String lets callers
 * send names that are not in the enum.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class LoyaltyProgramAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    /**
     * Because event() is a String, this resolves to the (String, String?) overload below, with
     * text fixed to null.
     */
    fun sendClientEvent(
        event: EventType
    ) = sendClientEvent(event(), null)

    fun sendClientEvent(
        event: EventType,
        text: String?
    ) = sendClientEvent(event(), text)

    fun sendClientEvent(
        event: String,
        text: String?
    ) {
        val sid = SessionData.getSid()
        if (SessionData.isP24Authorized() &&
            !sid.isNullOrBlank()
        ) {
            // Language is asserted non-null, so a null result from CoreManager.getLanguage()
            // throws NullPointerException instead of skipping the event.
            sendClientEvent(
                event,
                PROCESS,
                text,
                CoreManager.getLanguage()!!,
                sid,
                useCase
            )
        }
    }

    /**
     * Each constant's invoke() returns the name as it is sent, e.g. SC_GO_TO_SHOP() gives
     * "go_to_shop".
     */
    enum class EventType(private val event: String) {
        INFO_ATB("infoATB"),
        TOP_ATB("topATB"),
        ANALYTICS_ATB("analyticsATB"),
        ANALYTICS_MONTH_ATB("analyticsMonthATB"),
        PREVIOUS_MONTH_ATB("previousMonthATB"),
        NEXT_MONTH_ATB("nextMonthATB"),
        ANALYTICS_ALL_ATB("analyticsAllATB"),
        ANALYTICS_TOP_ATB("analyticsTopATB"),
        TRANSACTION_ATB("transactionATB"),

        INFO_VYGODA("infoVygoda"),
        BARCODE_VYGODA("barcodeVygoda"),
        FILTER_ALL_VYGODA("filterAllVygoda"),
        FILTER_EPICENTER_VYGODA("filterEpicenterVygoda"),
        TRANSACTION_VYGODA("transactionVygoda"),
        ACCUMULATED_VYGODA("accumulatedVygoda"),
        INACTIVE_VYGODA("inactiveVygoda"),

        CASHBACK("loyalty\u0421ashback"),
        SMART_CASHBACK("smartCashback"),
        LOYALTY_ATB("loyaltyAtb"),
        LOYALTY_VYGODA("loyaltyVygoda"),
        NATIONAL_CASHBACK("nationalCashback"),

        LOYALTY_ATB_CONTACTS_REQUEST_ACCESS("accessOn"),
        LOYALTY_ATB_INVITE_FRIEND("referal"),
        LOYALTY_ATB_NO_ATB_CONTACTS_INVITE_FRIEND("referalFirst"),

        SC_INFO("smart_info"),
        SC_ACTIVE("smart_active"),
        SC_INACTIVE("smart_inactive"),
        SC_SEARCH("smart_search"),
        /**
         * Same string as InstallmentsAnalytics ALL_PARTNERS, but sent under the "loyalty_program"
         * process rather than "payinparts".
         */
        SC_ALL_PARTNERS("all_partners"),
        SC_ARCHIVE("smart_archive"),
        SC_WITHDRAWAL("smart_withdrawal"),
        SC_FAVORITE_ON("add_to_favorites_on"),
        SC_FAVORITE_OFF("add_to_favorites_off"),
        SC_GO_TO_SHOP("go_to_shop"),

        CANT_OPEN_SITE("cant_open_site"),
        OPEN_SITE("open_site_in_browser");

        operator fun invoke() = event
    }

    companion object {
        const val PROCESS = "loyalty_program"
    }
}
