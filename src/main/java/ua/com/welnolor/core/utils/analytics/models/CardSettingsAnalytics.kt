package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class CardSettingsAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "card_settings"
    }

    /**
     * Sends the event to the trackers only; there is no session check here.
     */
    fun logEvent(eventType: EventType) = logEvent(eventType())

    /**
     * Логирование событий настроек карты. Dropped silently unless the user is authorized and the
     * sid is non-blank.
     */
    fun sendEvent(action: Action, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && sid.isNotBlank()) {
            sendClientEvent(action(), PROCESS, text, CoreManager.getLanguage(), sid, useCase)
        }
    }

    enum class EventType(override val event: String) : BaseEventType {
        CARD_SETTINGS_CHANGE_PIN("card_settings_change_pin"),
        CARD_SETTINGS_DCC_CONN("card_settings_dcc_conn"),
        CARD_SETTINGS_DEP_PROP_CONN("card_settings_dep_prop_conn"),
        CARD_SETTINGS_DETAILS("card_settings_details"),
        CARD_SETTINGS_REISSUE("card_settings_reissue"),
        CARD_SETTINGS_STATEMENT("card_settings_statement");
    }

    enum class Action(override val event: String) : BaseEventType {
        CardDesignAbank24("card_design_abank24"),
        CardDesignWallet("card_design_wallet"),
        CardService("card_service"),
        CardSettings("card_settings"),
        CardSettingsBalanceExemption("card_settings_balance_exemption"),
        CardSettingsBlock("card_settings_block"),
        CardSettingsCardActivate("card_settings_card_activate"),
        CardSettingsCardReissue("card_settings_card_reissue"),
        CardSettingsChangePin("card_settings_change_pin"),
        CardSettingsCredLimit("card_settings_cred_limit"),
        CardSettingsCredLimitChange("card_settings_cred_limit_change"),
        CardSettingsCredLimitOnCard("card_settings_cred_limit_on_card"),
        CardSettingsCredLimitPay("card_settings_cred_limit_pay"),
        CardSettingsCredLimitSave("card_settings_cred_limit_save"),
        CardSettingsDccConn("card_settings_dcc_conn"),
        CardSettingsDepPropConn("card_settings_dep_prop_conn"),
        CardSettingsDesign("card_settings_design"),
        CardSettingsDetails("card_settings_details"),
        CardSettingsNewInternetLimit("card_settings_new_internet_limit"),
        CardSettingsPartnersUr("card_settings_partners_ur"),
        CardSettingsSecurity("card_settings_security"),
        CardSettingsStatement("card_settings_statement"),
        ClickToPay("click_to_pay"),
        CvvCode("cvv_code"),
        GooglePay("google_pay"),
        GooglePaySettings("google_pay_settings"),
        OrderCash("order_cash"),
        P2pOutside("p2p_outside"),
        PlasticCard("plastic_card"),
        RequisitionsEmail("requisitions_email"),
        RequisitionsShare("requisitions_share"),
        Subscriptions("subscriptions"),
        TopUpCardByLink("top_up_card_by_link"),
        UpgradeToPlatinum("upgrade_to_platinum");
    }
}
