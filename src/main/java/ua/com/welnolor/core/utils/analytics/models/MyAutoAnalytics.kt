/*
 * Reports my-auto screen actions as client events under the process name "my_auto". A caller picks
 * an EventType, whose invoke operator yields the event's string. sendClientEvent then passes that
 * string, the session id, the current language and the injected DashboardUseCase to the inherited
 * BaseAnalytics method, but only while the session is authorized.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MyAutoAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase
) : BaseAnalytics(trackers) {

        companion object {
            const val PROCESS = "my_auto"
        }

    /**
     * Each constant holds the string that is actually sent, so MILEAGE() returns "mileage_auto".
     */
    enum class EventType(private val event: String) {
        OSAGO_ON_CARD("osago_button_on_card"),
        OSAGO_QUICK_BUTTON("osago_quick_button_new"),
        SELL_AUTO_QUICK_BUTTON("sell_auto_quick_button_new"),
        MILEAGE("mileage_auto"),
        TO("TO_auto"),
        SHOW_IN_WALLET("show_my_auto_in_wallet"),
        GEAR_TYPE("gear_type"),
        DELETE_SETTINGS("deleteauto_settings"),
        DELETE_SETTINGS_DECLINE("deleteauto_settings_decline"),
        DELETE_SETTINGS_CONFIRM("deleteauto_settings_confirm"),
        INFO("info_button_my_auto"),
        MONEY_FOR_A_CAR("money_for_a_car_on_card_order"),
        SELL_ORDER("sell_auto_order"),
        DELETE_CREDIT("deleteauto_credit"),
        DELETE_CREDIT_CONFIRM("deleteauto_credit_confirm"),
        DELETE_CREDIT_DECLINE("deleteauto_credit_decline");

        operator fun invoke() = event
    }

    /**
     * The event is dropped silently when SessionData.isP24Authorized is false or sid is null,
     * empty or blank. sid is read once into a local, so the value that was checked is the value
     * that is sent, and Kotlin can smart-cast it to non-null.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid

        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            sendClientEvent(
                event(),
                process = PROCESS,
                text = text,
                lang = CoreManager.getLanguage(),
                sid = sid,
                dashboardUseCase = useCase
            )
        }
    }
}
