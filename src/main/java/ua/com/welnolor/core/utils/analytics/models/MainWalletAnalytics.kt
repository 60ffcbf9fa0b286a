package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class MainWalletAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "main_wallet"
    }

    /**
     * Логирование событий главного экрана кошелька. Dropped silently unless the user is
     * authorized and the sid is non-blank.
     */
    fun sendClientEvent(event: EventType, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && sid.isNotBlank()) {
            sendClientEvent(event(), PROCESS, text, CoreManager.getLanguage(), sid, useCase)
        }
    }

    enum class EventType(override val event: String) : BaseEventType {
        ABusiness("a_business"),
        ActivateSweetTvBolt("activate_sweet_tv_bolt"),
        BoltPassengerService("bolt_passenger_service"),
        CardBlockAlert("card_block_alert"),
        ChangeCar("change_car"),
        ChangeCard("change_card"),
        CommunicationBell("communication_bell"),
        CostAnalysis("cost_analysis"),
        DiiaInfo("diia_info"),
        DiiaOnboardingClose("diia_onboarding_close"),
        DiiaOnboardingOk("diia_onboarding_ok"),
        DiiaProgramsMultiCardsFirstBtnClose("diia_programs_multi_cards_first_btn_close"),
        DiiaProgramsMultiCardsFirstBtnNext("diia_programs_multi_cards_first_btn_next"),
        DiiaProgramsMultiCardsSecondBtnBack("diia_programs_multi_cards_second_btn_back"),
        DiiaProgramsMultiCardsSecondBtnClose("diia_programs_multi_cards_second_btn_close"),
        DiiaProgramsMultiCardsSecondBtnOk("diia_programs_multi_cards_second_btn_ok"),
        DiiaProgramsSingleCardFirstBtnClose("diia_programs_single_card_first_btn_close"),
        DiiaProgramsSingleCardFirstBtnNext("diia_programs_single_card_first_btn_next"),
        DiiaProgramsSingleCardSecondBtnBack("diia_programs_single_card_second_btn_back"),
        DiiaProgramsSingleCardSecondBtnClose("diia_programs_single_card_second_btn_close"),
        DiiaProgramsSingleCardSecondBtnOk("diia_programs_single_card_second_btn_ok"),
        GoInBoltApp("go_in_bolt_app"),
        MyAutoRecommendedPrice("my_auto_recommended_price"),
        PromoClick("promo_click"),
        PromoDelete("promo_delete"),
        PromoInBell("promo_in_bell"),
        PushCommunicationDelete("push_communication_delete"),
        PushCommunicationRead("push_communication_read"),
        QrCode("qr_code"),
        ReadAllCommunications("read_all_communications"),
        SupportButtonMainScreen("support_button_main_screen"),
        SupportButtonOnbordingClose("support_button_onbording_close"),
        SupportButtonOnbordingMore("support_button_onbording_more"),
        SupportButtonOnbordingSkip("support_button_onbording_skip"),
        TransactionFilter("transaction_filter");
    }
}
