package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class ProfileAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    companion object {
        const val PROCESS = "profile"
    }

    /**
     * Логирование событий профиля. Dropped silently unless the user is authorized and the sid is
     * non-blank.
     */
    fun sendClientEvent(action: Action, text: String? = null) {
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && sid.isNotBlank()) {
            sendClientEvent(action(), PROCESS, text, CoreManager.getLanguage(), sid, useCase)
        }
    }

    enum class Action(override val event: String) : BaseEventType {
        Address("address"),
        CardRestrictions("card_restrictions"),
        CoinsOff("coins_off"),
        CoinsOn("coins_on"),
        ContactlessProfile("contactless_profile"),
        CountryMismatchOffProfile("country_mismatch_off_profile"),
        CountryMismatchOnProfile("country_mismatch_on_profile"),
        DevicesProfile("devices_profile"),
        Documents("documents"),
        ExitButtonProfile("exit_button_profile"),
        FaceIdOffProfile("face_id_off_profile"),
        FaceIdOnProfile("face_id_on_profile"),
        FacebookButtonProfile("facebook_button_profile"),
        FamilyRelationships("family_relationships"),
        Feedback5Start("feedback5_start"),
        FeedbackBad("feedback_bad"),
        FeedbackButtonProfile("feedback_button_profile"),
        FeedbackProposition("feedback_proposition"),
        FinancialStatus("financial_status"),
        FontProfile("font_profile"),
        GamingOffProfile("gaming_off_profile"),
        GamingOnProfile("gaming_on_profile"),
        HideBalanceOff("hide_balance_off"),
        HideBalanceOn("hide_balance_on"),
        InstagramButtonProfile("instagram_button_profile"),
        LabesOff("labes_off"),
        LabesOn("labes_on"),
        LanguageProfile("language_profile"),
        LoansOffProfile("loans_off_profile"),
        LoansOnProfile("loans_on_profile"),
        MagneticProfile("magnetic_profile"),
        NewPassport("new_passport"),
        PersonalData("personal_data"),
        PersonalInfoButtonProfile("personal_info_button_profile"),
        ProfileAction("profile_action"),
        RulesAuthorizedRepresentative("rules_authorized_representative"),
        RulesCedingRightOfClaim("rules_ceding_right_of_claim"),
        RulesCollectionCompanies("rules_collection_companies"),
        RulesMethodOfRepayment("rules_method_of_repayment"),
        RulesOrocedureWithOverdueDebt("rules_orocedure_with_overdue_debt"),
        RulesProfile("rules_profile"),
        RulesRegulationOverdueDebt("rules_regulation_overdue_debt"),
        RulesRules("rules_rules"),
        Safe("safe"),
        Sounds("sounds"),
        SupportInfoButtonProfile("support_info_button_profile"),
        TariffsAndRulesButtonProfile("tariffs_and_rules_button_profile"),
        TariffsAtb("tariffs_atb"),
        TariffsBolt("tariffs_bolt"),
        TariffsBusinessAcquiring("tariffs_business_acquiring"),
        TariffsBusinessEus("tariffs_business_eus"),
        TariffsBusinessSoc("tariffs_business_soc"),
        TariffsBusinessUah("tariffs_business_uah"),
        TariffsBusinessUsd("tariffs_business_usd"),
        TariffsCards("tariffs_cards"),
        TariffsCostsInstallments("tariffs_costs_installments"),
        TariffsDeposits("tariffs_deposits"),
        TariffsDiia("tariffs_diia"),
        TariffsEpidtrymka("tariffs_epidtrymka"),
        TariffsEvidnovlennya("tariffs_evidnovlennya"),
        TariffsFastCash("tariffs_fast_cash"),
        TariffsFopAccounts("tariffs_fop_accounts"),
        TariffsInstallments("tariffs_installments"),
        TariffsInstallmentsVygoda("tariffs_installments_vygoda"),
        TariffsJovta("tariffs_jovta"),
        TariffsMadeInUa("tariffs_made_in_ua"),
        TariffsPc("tariffs_pc"),
        TariffsPlatinum("tariffs_platinum"),
        TariffsProfile("tariffs_profile"),
        TariffsVygoda("tariffs_vygoda"),
        TariffsZelena("tariffs_zelena"),
        TelegramButtonProfile("telegram_button_profile"),
        ThemeProfile("theme_profile"),
        ThreeDSProfile("three_ds_profile"),
        TransferByPhoneButtonProfile("transfer_by_phone_button_profile"),
        TransfersOffProfile("transfers_off_profile"),
        TransfersOnProfile("transfers_on_profile"),
        TwitterButtonProfile("twitter_button_profile"),
        WithdrawProfile("withdraw_profile"),
        YoutubeButtonProfile("youtube_button_profile");
    }
}
