/*
 * Reports events from the wallet screens under the process wallet_2_0. The EventType overload
 * sends the enum's name with a null text through the String overload. Only the String overload
 * checks SessionData and adds the language, sid and DashboardUseCase before calling the base
 * sendClientEvent. Events outside the enum, or events that need a text, go straight to the String
 * overload.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class WalletSettingsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "wallet_2_0"
    }

    fun sendClientEvent(event: EventType) {
        // null is passed explicitly because the String overload's text parameter has no default
        // value.
        sendClientEvent(event(), null)
    }

    fun sendClientEvent(event: String, text: String?) {
        val authedSid = SessionData.sid
        // Nothing is sent while the user is not authorized or the sid is null or blank, and the
        // call returns without an error.
        if (SessionData.isP24Authorized() && !authedSid.isNullOrBlank()) {
            sendClientEvent(
                event,
                PROCESS,
                text,
                CoreManager.getLanguage(),
                authedSid,
                useCase,
            )
        }
    }

    /**
     * The marker comments group the entries by screen area; the groups only set the order of the
     * constants and do not change behavior.
     */
    enum class EventType(private val event: String) {

        /*--------Open Wallet Event Start------------------------------*/
        OPEN_WALLET_CLICK("open_wallet_2_0_click"),
        OPEN_WALLET_SWIPE("open_wallet_2_0_swipe"),
        OPEN_TOTAL_BALANCE("open_total_balance"),
        /*--------Open Wallet Event End--------------------------------*/

        /*--------Analytics Event Start--------------------------*/
        ANALYTICS_NOTIFY("analytics_notify"),
        ANALYTICS_SWIPE("analytics_swipe"),
        ANALYTICS_OPEN("analytics_open"),
        /*--------Analytics Event End-------------------------------*/

        /*--------Collapsing Group Event Start------------------------------*/
        EXPAND_CARDS("expand_cards"),
        EXPAND_HIDDEN_CARDS("expand_hidden_cards"),
        EXPAND_DEPOSITS("expand_deposits"),
        EXPAND_LOANS("expand_loans"),
        EXPAND_COLLECTIONS("expand_collections"),
        EXPAND_SERVICES("expand_services"),

        /**
         * Each expand event has a matching _close counterpart for the same group, as with
         * EXPAND_LOANS and EXPAND_LOANS_CLOSE.
         */
        EXPAND_CARDS_CLOSE("expand_cards_close"),
        EXPAND_HIDDEN_CARDS_CLOSE("expand_hidden_cards_close"),
        EXPAND_DEPOSITS_CLOSE("expand_deposits_close"),
        EXPAND_LOANS_CLOSE("expand_loans_close"),
        EXPAND_COLLECTIONS_CLOSE("expand_collections_close"),
        EXPAND_SERVICES_CLOSE("expand_services_close"),
        /*--------Collapsing Group Event End--------------------------*/

        /*--------Create New Event Start--------------------------*/
        CREATE_NEW_CARD("create_new_card"),
        CREATE_NEW_DEPOSIT("create_new_deposit"),
        CREATE_NEW_LOAN("create_new_loan"),
        CREATE_NEW_COLLECTION("create_new_collection"),
        /**
         * The constant name and the sent value differ here: ADD_NEW_CAR sends add_car_to_wallet.
         */
        ADD_NEW_CAR("add_car_to_wallet"),
        /*--------Create New Event End--------------------------*/

        /*--------Currency Event Start--------------------------*/
        SELECT_ANALYTIC_CURRENCY("select_analytic_currency_"),
        SELECT_BALANCE_CURRENCY("select_balance_currency_"),
        /*--------Currency Event End-----------------------------*/

        /*--------Instalment Event Start--------------------------*/
        INSTALMENT("installment_main_widget"),
        /*--------Instalment Event End---------------------------*/

        /*--------Special Event Start-----------------------------*/
        INCLUDE_IN_BALANCE("toggle_include_in_balance"),
        /*--------Special Event End-------------------------------*/

        /*--------Card Event Start--------------------------*/
        OPEN_CARD_STATEMENT("open_card_statement"),
        OPEN_CARD_SETTINGS("open_card_settings"),
        HIDE_CARD("hide_card"),
        UNHIDE_CARD("unhide_card"),
        /*--------Card Event End---------------------------*/

        /*--------Card Group Event Start--------------------------*/
        CREATE_NEW_CARD_WALLET("create_new_card_wallet"),
        /**
         * The semicolon after the last entry is required because the enum declares a member,
         * invoke, after its constants.
         */
        CHANGE_CARD_ORDER("change_card_order");
        /*--------Card Group Event End----------------------------*/

        operator fun invoke() = event
    }
}
