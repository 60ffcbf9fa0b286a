/*
 * Sends client analytics events only when the session is P24-authorized and has a non-blank sid,
 * and defines the event names those events carry. A caller picks an EventType object and calls
 * either sendClientEvent, which tags the event with the fixed process PROCESS, or
 * sendClientEventMain, which takes the process from the caller. Both read the shared SessionData
 * state and CoreManager's language at call time. They then hand the event string, process, text,
 * language, sid and the injected DashboardUseCase to a six-argument sendClientEvent overload. When
 * the session check fails, the event is dropped and is not kept for later.
 */
package ua.com.welnolor.core.utils.analytics.models

import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

/**
 * The trackers go unchanged to BaseAnalytics, while useCase is kept here only to be passed along
 * with every event this class sends.
 */
class OtherAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {
    /**
     * Sends the event under PROCESS ("other"). The session check comes first, so an unauthorized
     * or sid-less session returns before the language is read, and nothing is sent. Text may be
     * null and is passed through as given. Example: with isP24Authorized true, sid "abc" and event
     * Cashback, the overload receives "cashback", "other", text, the language, "abc" and useCase.
     */
    override fun sendClientEvent(event: BaseAnalytics.BaseEventType, text: String?) {
        // Reading sid once into a local makes the checked value and the sent value the same read.
        // It also lets the isNullOrBlank check carry over to the value passed below.
        val sid = SessionData.sid
        // Both conditions must hold for a send: P24 authorization, and a sid that is not null,
        // empty or only whitespace. For example, a sid of "  " returns here just as a null one
        // does.
        if (!SessionData.isP24Authorized || sid.isNullOrBlank()) return
        // The language must be non-null once the session check has passed, because the !! below
        // throws a NullPointerException on null instead of sending.
        val language = CoreManager.getLanguage()
        // Arguments go in the order event name, process, text, language, sid, use case. The call
        // in sendClientEventMain keeps this order and differs only in the process value.
        sendClientEvent(
            event(),
            PROCESS,
            text,
            language!!,
            sid,
            useCase
        )
    }

    /**
     * Uses the same session check and call as sendClientEvent, but the caller supplies the process
     * instead of PROCESS, for example PROCESS_MAIN to send "main_wallet". The process string is
     * not checked, so an empty one is passed on as is.
     */
    fun sendClientEventMain(
        process: String,
        event: BaseAnalytics.BaseEventType,
        text: String?,
    ) {
        val sid = SessionData.sid
        // This check repeats the one in sendClientEvent, so any change to the sending rule must be
        // made in both methods.
        if (!SessionData.isP24Authorized || sid.isNullOrBlank()) return
        val language = CoreManager.getLanguage()
        sendClientEvent(
            event(),
            process,
            text,
            language!!,
            sid,
            useCase
        )
    }

    // The event name is held by the base type, whose default invoke() returns it.
    sealed class EventType(override val event: String) : BaseAnalytics.BaseEventType {

        /**
         * The string is what gets sent, not the object name. AddAutoNotInterestingClick sends
         * "add_car_not_intresting_button", with "car" in place of Auto and that spelling kept.
         * Renaming the object changes nothing that is sent, while editing the string changes the
         * event.
         */
        data object AddAutoNotInterestingClick : EventType("add_car_not_intresting_button")

        data object AddAutoAddClick : EventType("add_car_add_button")

        data object AddAutoBackClick : EventType("add_car_back_button")

        data object AbroadButtonNew : EventType("abroad_button_new")

        /**
         * The atbbolt objects form four groups: cl, all, credit and no. Each group has ok, back_1
         * to back_4 and next_1 to next_4, which makes nine strings per group. The same layout
         * repeats for the kvadro and atbzel prefixes.
         */
        data object AtbboltCl1Ok : EventType("atbbolt_cl_1_ok")

        data object AtbboltCl1Back1 : EventType("atbbolt_cl_1_back_1")

        data object AtbboltCl1Back2 : EventType("atbbolt_cl_1_back_2")

        data object AtbboltCl1Back3 : EventType("atbbolt_cl_1_back_3")

        data object AtbboltCl1Back4 : EventType("atbbolt_cl_1_back_4")

        /**
         * Example: AtbboltCl1Next2 is built from prefix atbbolt, group cl, 1, action next and
         * index 2, giving "atbbolt_cl_1_next_2".
         */
        data object AtbboltCl1Next1 : EventType("atbbolt_cl_1_next_1")

        data object AtbboltCl1Next2 : EventType("atbbolt_cl_1_next_2")

        data object AtbboltCl1Next3 : EventType("atbbolt_cl_1_next_3")

        data object AtbboltCl1Next4 : EventType("atbbolt_cl_1_next_4")

        data object AtbboltAll1Ok : EventType("atbbolt_all_1_ok")

        data object AtbboltAll1Back1 : EventType("atbbolt_all_1_back_1")

        data object AtbboltAll1Back2 : EventType("atbbolt_all_1_back_2")

        data object AtbboltAll1Back3 : EventType("atbbolt_all_1_back_3")

        data object AtbboltAll1Back4 : EventType("atbbolt_all_1_back_4")

        data object AtbboltAll1Next1 : EventType("atbbolt_all_1_next_1")

        data object AtbboltAll1Next2 : EventType("atbbolt_all_1_next_2")

        data object AtbboltAll1Next3 : EventType("atbbolt_all_1_next_3")

        data object AtbboltAll1Next4 : EventType("atbbolt_all_1_next_4")

        data object AtbboltCredit1Back1 : EventType("atbbolt_credit_1_back_1")

        data object AtbboltCredit1Back2 : EventType("atbbolt_credit_1_back_2")

        data object AtbboltCredit1Back3 : EventType("atbbolt_credit_1_back_3")

        data object AtbboltCredit1Back4 : EventType("atbbolt_credit_1_back_4")

        data object AtbboltCredit1Next1 : EventType("atbbolt_credit_1_next_1")

        data object AtbboltCredit1Next2 : EventType("atbbolt_credit_1_next_2")

        data object AtbboltCredit1Next3 : EventType("atbbolt_credit_1_next_3")

        data object AtbboltCredit1Next4 : EventType("atbbolt_credit_1_next_4")

        /**
         * In the credit and no groups the ok object comes after the next objects, while cl and all
         * list it first. Order within the class has no effect on what is sent.
         */
        data object AtbboltCredit1Ok : EventType("atbbolt_credit_1_ok")

        data object AtbboltNo1Back1 : EventType("atbbolt_no_1_back_1")

        data object AtbboltNo1Back2 : EventType("atbbolt_no_1_back_2")

        data object AtbboltNo1Back3 : EventType("atbbolt_no_1_back_3")

        data object AtbboltNo1Back4 : EventType("atbbolt_no_1_back_4")

        data object AtbboltNo1Next1 : EventType("atbbolt_no_1_next_1")

        data object AtbboltNo1Next2 : EventType("atbbolt_no_1_next_2")

        data object AtbboltNo1Next3 : EventType("atbbolt_no_1_next_3")

        data object AtbboltNo1Next4 : EventType("atbbolt_no_1_next_4")

        data object AtbboltNo1Ok : EventType("atbbolt_no_1_ok")

        /**
         * Cashback and CashbackVygoda are separate events with different strings. A sealed class
         * does not stop two objects from sharing one string, so a new member needs a string not
         * already used here.
         */
        data object Cashback : EventType("cashback")
        /**
         * The kvadro all group is split across two places. Ok, next_3 and next_4 are here, while
         * back_1 to back_4, next_1 and next_2 sit further down, so check both places before adding
         * to it.
         */
        data object KvadroAll1Ok : EventType("kvadro_all_1_ok")
        data object KvadroAll1Next3 : EventType("kvadro_all_1_next_3")
        data object KvadroAll1Next4 : EventType("kvadro_all_1_next_4")
        data object KvadroCl1Ok : EventType("kvadro_cl_1_ok")
        data object KvadroCredit1Ok : EventType("kvadro_credit_1_ok")
        data object KvadroNo1Ok : EventType("kvadro_no_1_ok")
        data object KvadroCl1Next1 : EventType("kvadro_cl_1_next_1")
        data object KvadroCl1Next2 : EventType("kvadro_cl_1_next_2")
        data object KvadroCl1Next3 : EventType("kvadro_cl_1_next_3")
        data object KvadroCl1Next4 : EventType("kvadro_cl_1_next_4")
        data object KvadroCredit1Next1 : EventType("kvadro_credit_1_next_1")
        data object KvadroCredit1Next2 : EventType("kvadro_credit_1_next_2")
        data object KvadroCredit1Next3 : EventType("kvadro_credit_1_next_3")
        data object KvadroCredit1Next4 : EventType("kvadro_credit_1_next_4")
        data object KvadroNo1Next1 : EventType("kvadro_no_1_next_1")
        data object KvadroNo1Next2 : EventType("kvadro_no_1_next_2")
        data object KvadroNo1Next3 : EventType("kvadro_no_1_next_3")
        data object KvadroNo1Next4 : EventType("kvadro_no_1_next_4")
        data object KvadroCl1Back1 : EventType("kvadro_cl_1_back_1")
        data object KvadroCl1Back2 : EventType("kvadro_cl_1_back_2")
        data object KvadroCl1Back3 : EventType("kvadro_cl_1_back_3")
        data object KvadroCl1Back4 : EventType("kvadro_cl_1_back_4")
        data object KvadroCredit1Back1 : EventType("kvadro_credit_1_back_1")
        data object KvadroCredit1Back2 : EventType("kvadro_credit_1_back_2")
        data object KvadroCredit1Back3 : EventType("kvadro_credit_1_back_3")
        data object KvadroCredit1Back4 : EventType("kvadro_credit_1_back_4")
        data object KvadroNo1Back1 : EventType("kvadro_no_1_back_1")
        data object KvadroNo1Back2 : EventType("kvadro_no_1_back_2")
        data object KvadroNo1Back3 : EventType("kvadro_no_1_back_3")
        data object KvadroNo1Back4 : EventType("kvadro_no_1_back_4")

        /**
         * The events the wallet, onboarding flows and feature screens send, named the same way:
         * the object name in snake case.
         */
        data object AtbzelAll1Back1 : EventType("atbzel_all_1_back_1")
        data object AtbzelAll1Back2 : EventType("atbzel_all_1_back_2")
        data object AtbzelAll1Back3 : EventType("atbzel_all_1_back_3")
        data object AtbzelAll1Back4 : EventType("atbzel_all_1_back_4")
        data object AtbzelAll1Next1 : EventType("atbzel_all_1_next_1")
        data object AtbzelAll1Next2 : EventType("atbzel_all_1_next_2")
        data object AtbzelAll1Next3 : EventType("atbzel_all_1_next_3")
        data object AtbzelAll1Next4 : EventType("atbzel_all_1_next_4")
        data object AtbzelAll1Ok : EventType("atbzel_all_1_ok")
        data object AtbzelCl1Back1 : EventType("atbzel_cl_1_back_1")
        data object AtbzelCl1Back2 : EventType("atbzel_cl_1_back_2")
        data object AtbzelCl1Back3 : EventType("atbzel_cl_1_back_3")
        data object AtbzelCl1Back4 : EventType("atbzel_cl_1_back_4")
        data object AtbzelCl1Next1 : EventType("atbzel_cl_1_next_1")
        data object AtbzelCl1Next2 : EventType("atbzel_cl_1_next_2")
        data object AtbzelCl1Next3 : EventType("atbzel_cl_1_next_3")
        data object AtbzelCl1Next4 : EventType("atbzel_cl_1_next_4")
        data object AtbzelCl1Ok : EventType("atbzel_cl_1_ok")
        data object AtbzelCredit1Back1 : EventType("atbzel_credit_1_back_1")
        data object AtbzelCredit1Back2 : EventType("atbzel_credit_1_back_2")
        data object AtbzelCredit1Back3 : EventType("atbzel_credit_1_back_3")
        data object AtbzelCredit1Back4 : EventType("atbzel_credit_1_back_4")
        data object AtbzelCredit1Next1 : EventType("atbzel_credit_1_next_1")
        data object AtbzelCredit1Next2 : EventType("atbzel_credit_1_next_2")
        data object AtbzelCredit1Next3 : EventType("atbzel_credit_1_next_3")
        data object AtbzelCredit1Next4 : EventType("atbzel_credit_1_next_4")
        data object AtbzelCredit1Ok : EventType("atbzel_credit_1_ok")
        data object AtbzelNo1Back1 : EventType("atbzel_no_1_back_1")
        data object AtbzelNo1Back2 : EventType("atbzel_no_1_back_2")
        data object AtbzelNo1Back3 : EventType("atbzel_no_1_back_3")
        data object AtbzelNo1Back4 : EventType("atbzel_no_1_back_4")
        data object AtbzelNo1Next1 : EventType("atbzel_no_1_next_1")
        data object AtbzelNo1Next2 : EventType("atbzel_no_1_next_2")
        data object AtbzelNo1Next3 : EventType("atbzel_no_1_next_3")
        data object AtbzelNo1Next4 : EventType("atbzel_no_1_next_4")
        data object AtbzelNo1Ok : EventType("atbzel_no_1_ok")
        data object BirthdayClose : EventType("birthday_close")
        data object BirthdayDonate : EventType("birthday_donate")
        /**
         * Numeric suffixes are part of the string as written. BirthdayDonate7 sends
         * "birthday_donate_7", which is a different event from BirthdayDonate's "birthday_donate".
         */
        data object BirthdayDonate7 : EventType("birthday_donate_7")
        data object BirthdayDonate77 : EventType("birthday_donate_77")
        data object BirthdayDonate777 : EventType("birthday_donate_777")
        data object BirthdayNotInterested : EventType("birthday_not_interested")
        data object BuyESimFromMob : EventType("buy_esim_from_mob")
        data object CashbackVygoda : EventType("cashback_vygoda")
        data object CharityArchive : EventType("charity_archive")
        data object EnergyBackButton : EventType("energy_back_button")
        data object EnergyOkButton : EventType("energy_ok_button")
        data object EuroProtocolButton : EventType("euro_protocol_button")
        data object ExpandCheck : EventType("expand_check")
        data object HideBalance : EventType("hide_balance")
        data object HideBalanceOnboardingClose : EventType("hide_balance_onboarding_close")
        data object Independent2025 : EventType("independent_2025")
        data object Independent2025Share : EventType("independent_2025_share")
        data object Independent2025Start : EventType("independent_2025_start")
        data object InstantLimits : EventType("instant_limits")
        data object InternetLimits : EventType("internet_limits")
        /**
         * These complete the kvadro all group that begins next to Cashback; together the two
         * places give its nine strings.
         */
        data object KvadroAll1Back1 : EventType("kvadro_all_1_back_1")
        data object KvadroAll1Back2 : EventType("kvadro_all_1_back_2")
        data object KvadroAll1Back3 : EventType("kvadro_all_1_back_3")
        data object KvadroAll1Back4 : EventType("kvadro_all_1_back_4")
        data object KvadroAll1Next1 : EventType("kvadro_all_1_next_1")
        data object KvadroAll1Next2 : EventType("kvadro_all_1_next_2")
        data object LimitsNbu : EventType("limits_nbu")
        data object MainCredits : EventType("main_credits")
        data object MainDeposits : EventType("main_deposits")
        data object MainMore : EventType("main_more")
        data object MainPayments : EventType("main_payments")
        /**
         * MainWallet's string "main_wallet" equals PROCESS_MAIN, but one is an event name and the
         * other a process value, and they go in different argument positions.
         */
        data object MainWallet : EventType("main_wallet")
        data object MoneyForCarUnderInfo : EventType("money_for_car_under_info")
        /**
         * Years are joined differently across events. NewYear2023Back sends "new_year_2023_back"
         * with an underscore before the year, while Valentine2024Close sends "valentine2024_close"
         * without one.
         */
        data object NewYear2023Back : EventType("new_year_2023_back")
        data object NewYear2023Donate : EventType("new_year_2023_donate")
        data object NewYear2023NotInterested : EventType("new_year_2023_not_interested")
        data object OnboardingAtb : EventType("onboarding_atb")
        data object OnboardingAtbClose : EventType("onboarding_atb_close")
        data object OnboardingAtbLater : EventType("onboarding_atb_later")
        data object OnboardingBolt : EventType("onboarding_bolt")
        data object OnboardingBoltClose : EventType("onboarding_bolt_close")
        data object OnboardingCashback : EventType("onboarding_cashback")
        data object OnboardingCashbackClose : EventType("onboarding_cashback_close")
        data object OnboardingCashbackLater : EventType("onboarding_cashback_later")
        data object OnboardingChangePin : EventType("onboarding_change_pin")
        data object OnboardingChangePinClose : EventType("onboarding_change_pin_close")
        data object OnboardingCreditLimit : EventType("onboarding_credit_limit")
        data object OnboardingCreditLimitClose : EventType("onboarding_credit_limit_close")
        data object OnboardingInstallments : EventType("onboarding_installments")
        data object OnboardingInstallmentsClose : EventType("onboarding_installments_close")
        data object OnboardingInstallmentsLater : EventType("onboarding_installments_later")
        data object OnboardingInternationalClose : EventType("onboarding_international_close")
        data object OnboardingInternationalOk : EventType("onboarding_international_ok")
        data object OnboardingMobile : EventType("onboarding_mobile")
        data object OnboardingMobileClose : EventType("onboarding_mobile_close")
        data object OnboardingMobileLater : EventType("onboarding_mobile_later")
        data object OnboardingP2p : EventType("onboarding_p2p")
        data object OnboardingP2pClose : EventType("onboarding_p2p_close")
        data object OnboardingP2pLater : EventType("onboarding_p2p_later")
        data object OnboardingPayInParts : EventType("onboarding_pay_in_parts")
        data object OnboardingPayInPartsClose : EventType("onboarding_pay_in_parts_close")
        data object OnboardingPayInPartsLater : EventType("onboarding_pay_in_parts_later")
        data object OpenPremiumCard : EventType("open_premium_card")
        data object OpenYourCollection : EventType("open_your_collection")
        data object OpenYourCollectionConfirm : EventType("open_your_collection_confirm")
        data object PolicyShare : EventType("policy_share")
        data object PolicyWallet : EventType("policy_wallet")
        data object Proposition : EventType("proposition")
        data object ReferralCopyLink : EventType("referral_copy_link")
        data object ReferralInfo : EventType("referral_info")
        data object ReferralInviteFromPhoneBook : EventType("referral_invite_from_phone_book")
        data object ReferralInviteNewPhone : EventType("referral_invite_new_phone")
        data object ReferralShareLink : EventType("referral_share_link")
        data object SupportButtonError : EventType("support_button_error")
        data object SupportButtonOpenCard : EventType("support_button_open_card")
        data object SupportButtonPopupCard : EventType("support_button_popup_card")
        data object SupportButtonVideoCall : EventType("support_button_video_call")
        data object SupportInsurance : EventType("support_insurance")
        data object TransactionCashback : EventType("transaction_cashback")
        data object TransactionCheck : EventType("transaction_check")
        data object TransactionNewCashback : EventType("transaction_new_cashback")
        data object TravelInsuranceBanner : EventType("travel_insurance_banner")
        data object Valentine2024Close : EventType("valentine2024_close")
        data object Valentine2024Thank : EventType("valentine2024_thank")
    }

    /**
     * Process values that are sent next to each event name.
     */
    companion object {
        /**
         * The sendClientEvent override uses this for every event it sends.
         */
        const val PROCESS = "other"
        /**
         * A value for the process parameter of sendClientEventMain; sendClientEvent does not use
         * it.
         */
        const val PROCESS_MAIN = "main_wallet"
    }
}
