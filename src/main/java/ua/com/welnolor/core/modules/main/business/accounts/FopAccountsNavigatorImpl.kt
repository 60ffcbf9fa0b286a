/*
 * Opens the business-account screens for the current activity. Each method packs its arguments
 * into a Bundle under fixed string keys, then calls CoreManager.showFragment with a target
 * fragment class and the same animation and flag arguments. The activity comes from
 * activity.get(), so when that returns null the bundle is still built but no screen opens. Some
 * methods start from initBundle() and others build the bundle with bundleOf alone, so only the
 * first group carries whatever initBundle adds. Only goStatements logs an analytics event, and it
 * logs it before the activity check.
 */
package ua.com.welnolor.core.modules.main.business.accounts

import androidx.core.os.bundleOf
import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.qr_acquiring.model.MerchantModel
import kotlin.Pair
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.acceptPayments.merchant.AcceptPaymentMerchantFragment
import ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList.AcceptPaymentMerchantListFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.ListAccountantsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.list.AcquiringMerchantsListFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.CurrencyExchangeWarning
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeErrorFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.InquiryTypeFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountFragment
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.BusinessAnalytics

/**
 * goStatements is the only method here that uses analytics.
 */
class FopAccountsNavigatorImpl(private val analytics: ABAnalytics) : FopAccountsNavigator() {

    override fun goStatements(accounts: Pair<List<AccountStatement.Account>, String>) {
        analytics.business.logEvent(BusinessAnalytics.EventType.ACCOUNT_DETAILS)
        val bundle = initBundle()
        // The selected account travels as a plain string next to the full list, so the statement
        // screen receives both the list and which entry to select.
        bundle.putString("selected_account", accounts.second)
        // putParcelableArrayList accepts only an ArrayList of Parcelable elements, so the list is
        // copied into a new ArrayList here.
        bundle.putParcelableArrayList("accounts", ArrayList(accounts.first))
        val card = currentCard
        // When currentCard is null, card_type is stored as a null string instead of being left
        // out.
        bundle.putString("card_type", card?.cardTypeMsb)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                AccountFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInquiry(documents: List<AvailableDocumentButton>) {
        val bundle = initBundle()
        // The list is copied into an ArrayList for the same reason as the accounts in
        // goStatements.
        bundle.putParcelableArrayList(
            "documents_buttons",
            ArrayList(documents)
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                InquiryTypeFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToReferral(referralInfo: ReferralInfo) {
        // The bundle comes from bundleOf alone, not initBundle. bundleOf chooses how to store a
        // value from its runtime type and throws for types it does not support.
        val bundle = bundleOf(
            "msb_referral_info" to referralInfo
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FopReferralFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAccountantManagement() {
        // The only arguments are whatever initBundle supplies.
        val bundle = initBundle()
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ListAccountantsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInfo(title: String, body: String) {
        // Any title and body pair is shown through CurrencyExchangeWarning. Nothing here checks
        // what the text is about.
        val bundle = bundleOf(
            "TITLE" to title,
            "TEXT" to body
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CurrencyExchangeWarning::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToCurrencyExchange(model: CurrencyExchangeModel?) {
        // The model can be null. bundleOf stores null as a value under the key, so the receiving
        // fragment reads null rather than finding the key missing.
        val bundle = bundleOf(
            "currency_exchange_model" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                MsbCurrencyExchangeFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToCurrencyExchangeError(model: CurrencyExchangeModel?) {
        // This uses the same key as goToCurrencyExchange, so both screens read the model the same
        // way, and null passes through here too.
        val bundle = bundleOf(
            "currency_exchange_model" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                MsbCurrencyExchangeErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAcquiringShops() {
        val bundle = initBundle()
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                AcquiringMerchantsListFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAcceptPaymentMerchants(merchants: List<MerchantModel>) {
        // Exactly one merchant opens that merchant's screen directly. An empty list, or two or
        // more merchants, falls to the else branch and opens the list screen.
        when (merchants.size) {
            1 -> {
                val bundle = bundleOf(
                    "merchant" to merchants.first()
                )
                activity.get()?.let {
                    CoreManager.showFragment(
                        it,
                        AcceptPaymentMerchantFragment::class.java,
                        bundle,
                        true,
                        CoreManager.TypeAnim.slide,
                        false,
                        true,
                        false
                    )
                }
            }
            else -> {
                // The list goes into bundleOf as given, unlike goStatements and goToInquiry, which
                // first copy their lists into an ArrayList.
                val bundle = bundleOf(
                    "merchants_list" to merchants
                )
                activity.get()?.let {
                    CoreManager.showFragment(
                        it,
                        AcceptPaymentMerchantListFragment::class.java,
                        bundle,
                        true,
                        CoreManager.TypeAnim.slide,
                        false,
                        true,
                        false
                    )
                }
            }
        }
    }
}
