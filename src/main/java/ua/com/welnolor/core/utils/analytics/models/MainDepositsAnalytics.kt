/*
 * Sends deposit-screen analytics events through the shared BaseAnalytics pipeline, always under
 * the fixed process main_deposits. A caller picks an EventType. sendClientEvent turns it into its
 * wire string with invoke() and checks the session in SessionData. Only then does it forward the
 * event with the current language, the sid and the injected DashboardUseCase. When the session
 * check fails, the event is dropped silently.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MainDepositsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

    companion object {
        /**
         * The process name attached to every client event from this class; callers cannot override
         * it here.
         */
        const val PROCESS = "main_deposits"
    }

    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        // Events go out only when isP24Authorized is true and the sid is non-blank; a null, empty
        // or whitespace-only sid skips the call entirely.
        if(SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            // Forwards to the inherited overload that takes a raw string;
            // CoreManager.getLanguage() must be non-null here, because the !! throws otherwise.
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
     * Each constant carries the exact string sent as the event name, so renaming a constant does
     * not change what is reported, but editing its string does.
     */
    enum class EventType(private val event: String) {
        BUY_CURRENCY_FOR_DEPOSIT("buy_currency_for_deposit"),
        SKARBNYCHKA("skarbnychka"),
        SKARBNYCHKA_EDIT_CONDITIONS("skarbnychka_edit_conditions"),
        SKARBNYCHKA_CHOOSE_CONDITIONS("skarbnychka_choose_conditions"),
        SKARBNYCHKA_STATEMENT("skarbnychka_statement"),
        SKARBNYCHKA_WITHDRAWAL("skarbnychka_withdrawal"),
        SKARBNYCHKA_REFILL("skarbnychka_refill"),
        DEPOSIT_FORECAST("deposit_forecast"),
        DEPOSIT_REFILL("deposit_refill"),
        DEPOSIT_TERMINATE("deposit_terminate"),
        DEPOSIT_WITHDRAWAL("deposit_withdrawal"),
        DEPOSIT_STATEMENT("deposit_statement"),
        DEPOSIT_CANCEL_LONGATION("deposit_cancel_longation"),
        DEPOSIT_AGREEMENT_EMAIL("deposit_agreement_email"),
        DEPOSIT_REGULAR_REPLENISHMENT("deposit_regular_replenishment"),
        DEPOSIT_CALENDAR_REGULAR("deposit_calendar_of_regular"),
        NOT_INTERESTED_PROMO("not_intrested_krok_do_peremohy"),
        BUTTON_PROMO("button_krok_do_peremohy"),
        REFILL_CARD_FROM_ANOTHER_BANK("deposit_refill_from_card_another_bank"),
        ARCHIVE_DEPOSITS("archive_deposits"),
        DEPOSIT_DOPOMOGA("deposit_dopomoga"),
        DOPOMOGA_YES("dopomoga_yes"),
        DOPOMOGA_LATER("dopomoga_later"),
        DEPOSIT_DETAILS("deposit_detalis"),
        DEPOSIT_INFO("deposit_info"),
        DEPOSIT_FROM_CARD_OF_ANOTHER_BANK("deposit_from_card_of_another_bank"),
        DEPOSITS_FILTER_UAH("deposits_filter_UAH"),
        DEPOSITS_FILTER_EUR("deposits_filter_EUR"),
        DEPOSITS_FILTER_USD("deposits_filter_USD"),
        DEPOSITS_FILTER_PERIOD("deposits_filter_period"),
        DEPOSITS_SORT("deposits_sort"),
        DEPOSITS_FILTER("deposits_filter"),
        DEPOSIT_BY_PROXY_TAB("deposit_procuration"),
        DEPOSIT_CREATE_REGULAR("deposit_create_regular");

        /**
         * Calling a constant like a function returns its wire string; for example,
         * DEPOSIT_REFILL() gives deposit_refill.
         */
        operator fun invoke(): String = event
    }

}
