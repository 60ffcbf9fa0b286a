/*
 * Sends business-account (FOP) analytics events through the base analytics class, but only while
 * SessionData reports P24 authorization and a non-blank session id. A caller picks an EventType,
 * whose string name is read by invoking it, and passes a process name, for which the companion
 * holds two constants. The method then adds the current language, the session id and the dashboard
 * use case before delegating. EventType is a sealed hierarchy of fixed names, plus a few classes
 * that build the name from a currency or take it as given.
 */
package ua.com.welnolor.core.utils.analytics.models

import androidx.compose.runtime.Stable
import com.example.domain.video.dashboard.DashboardUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.trackers.AnalyticsTracker
import ua.com.welnolor.utils.SessionData

class FopAnalytics(
    trackers: List<AnalyticsTracker>,
    private val useCase: DashboardUseCase,
) : BaseAnalytics(trackers) {

    /**
     * Drops the event without any error or log when the session check fails. The text argument is
     * optional and defaults to null.
     */
    fun sendClientEvent(action: EventType, process: String, text: String? = null) {
        // Reading the session id once into a local means the value that passes the blank check is
        // the same value that is sent.
        val sid = SessionData.sid
        if (SessionData.isP24Authorized && !sid.isNullOrBlank()) {
            val lang = CoreManager.getLanguage()
            // action() calls the invoke operator, which turns the event type into its plain string
            // name before it is handed to the base class.
            super.sendClientEvent(action(), process, text, lang, sid, useCase)
        }
    }

    @Stable
    sealed class EventType(
        private val event: String
    ) {
        /**
         * The name is private, so invoking the type is the only way to read the string it was
         * built with.
         */
        operator fun invoke() = event
        /**
         * Takes the name exactly as given, with no prefix or case change. Its public event
         * property holds the same string that invoke returns.
         */
        @Stable
        class BackendEvent(val event: String) : EventType(event)
        @Stable
        data object FullLoanRepaymentCertificate : EventType("full_loan_repayment_certificate")
        @Stable
        data object BecomePayInPartsPartner : EventType("become_payinparts_partner")
        @Stable
        data object TopUpAccountSepa : EventType("top_up_acc_sepa_fop")
        @Stable
        data object TopUpAccountSwift : EventType("top_up_acc_swift_fop")
        /**
         * The currency is lowercased into the name, so "USD" gives "top_up_acc_usd". A null
         * currency is written by the template as the text null, which gives "top_up_acc_null".
         */
        @Stable
        data class AccountRequisites(val currency: String?) :
            EventType("top_up_acc_${currency?.lowercase()}")
        @Stable
        data object TariffCreditForMsb : EventType("credit_for_msb_tarrifs")
        @Stable
        data object CreateCurrencyExchange : EventType("create_currency_exchange_msb")
        @Stable
        data object OpenCurrencyExchangeMenu : EventType("open_currency_exchange_msb")
        @Stable
        data object OpenCurrencyAccount : EventType("open_account_currency_exchange_msb")
        @Stable
        data object OpenReferral : EventType("open_referral_program")
        @Stable
        data object JudgmentDebt : EventType("judgment_debt")
        @Stable
        data object ReferralSendMessenger : EventType("referral_send_messenger")
        @Stable
        data object ReferralSendSms : EventType("referral_send_sms")
        @Stable
        data object CorporateCreditStatement : EventType("corporate_credit_statement")
        @Stable
        data object GetCorporateCreditStatement : EventType("get_corporate_credit_statement")
        @Stable
        data object AccountCloseCertificate : EventType("account_close_certificate")
        @Stable
        data object AccountOpenCertificate : EventType("account_open_certificate")
        @Stable
        data object AccountTurnoverCertificate : EventType("account_turnover_certificate")
        @Stable
        data object AccountStatement : EventType("account_statement")
        @Stable
        data object GetAccountCloseCertificate : EventType("get_account_close_certificate")
        @Stable
        data object GetAccountOpenCertificate : EventType("get_account_open_certificate")
        @Stable
        data object GetAccountTurnoverCertificate : EventType("get_account_turnover_certificate")
        @Stable
        data object GetAccountStatement : EventType("get_account_statement")
        @Stable
        data object CreateAcquiring : EventType("acquiring_make_request")
        @Stable
        data object AcquiringQuestionnaire : EventType("acquiring_entering_questionnaire")
        @Stable
        data object AcquiringStatement : EventType("acquiring_statement")
        @Stable
        data object GetAcquiringStatement : EventType("get_acquiring_statement")
        @Stable
        data object OpenAcquiringMenu : EventType("connection_of_acquiring")
        @Stable
        data object InputMerchantInfo : EventType("acquiring_entering_information_about_mercgant")
        @Stable
        data object InputTerminalsInfo : EventType("acquiring_entering_information_about_terminals")
        @Stable
        data object OpenAccountMenu : EventType("open_accountant_menu")

        @Stable
        data object ABusinessMoreMenu : EventType("abusiness_entry_more_menu")

        @Stable
        data object ABusinessUnderCard : EventType("abusiness_entry_under_the_card")

        @Stable
        data object ABusinessAccountsFOP : EventType("abusiness_entry_menu_accounts_fop")

        @Stable
        data object ABusinessAccountsJUR : EventType("abusiness_entry_menu_accounts_jur")

        @Stable
        data object PayByIbanStart : EventType("pay_by_iban_start")

        @Stable
        data object PayByIbanFinish : EventType("pay_by_iban_finish")

        @Stable
        data object PayByIbanCheck : EventType("pay_by_iban_check")

        /**
         * Unlike AccountRequisites, these four currency classes do not lowercase, so "UAH" gives
         * "start_fop_account_UAH". They are plain classes, not data classes, so two instances with
         * the same currency are not equal.
         */
        @Stable
        class StartFop(val currency: String): EventType("start_fop_account_$currency")

        @Stable
        class SignFop(val currency: String): EventType("sign_fop_account_$currency")

        @Stable
        class CancelFop(val currency: String): EventType("cancel_fop_account_$currency")

        @Stable
        class CreateFop(val currency: String): EventType("create_fop_account_$currency")

        @Stable
        data object OpenCertificatesAndStatements : EventType("open_certificates_and_statements")
        /**
         * The account detail names are fixed, one object per currency. They are not built from a
         * currency argument.
         */
        @Stable
        data object AccountDetailsUAH : EventType("account_detail_uah")
        @Stable
        data object AccountDetailsUSD : EventType("account_detail_usd")
        @Stable
        data object AccountDetailsEUR : EventType("account_detail_eur")
        @Stable
        data object BusinessAccounts : EventType("business_accounts")
        @Stable
        data object FopAccounts : EventType("fop_accounts")
        @Stable
        data object ActualizationFop : EventType("actualization_from_fop")
    }

    /**
     * These constants are values for the process argument of sendClientEvent and are passed
     * through unchanged.
     */
    companion object {
        const val PROCESS_OPEN_FOP = "open_fop_account"
        const val PROCESS_FOP_EVENTS = "fop_events"
    }
}
