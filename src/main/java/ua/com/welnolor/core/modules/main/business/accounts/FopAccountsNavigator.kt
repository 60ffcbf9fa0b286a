/*
 * Declares the screens the business accounts area can open as abstract methods on top of
 * BaseNavigator, and leaves to a subclass how each screen is shown. Most parameter types match
 * what the accounts view model emits, so each emitted value can be handed straight to one of these
 * methods.
 */
package ua.com.welnolor.core.modules.main.business.accounts

import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.qr_acquiring.model.MerchantModel
import kotlin.Pair
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FopAccountsNavigator : BaseNavigator() {

    /**
     * The first value of the pair is the account list, and the second is a string that names the
     * selected account.
     */
    abstract fun goStatements(accounts: Pair<List<AccountStatement.Account>, String>)

    abstract fun goToInquiry(documents: List<AvailableDocumentButton>)

    abstract fun goToReferral(referralInfo: ReferralInfo)

    abstract fun goToAccountantManagement()

    abstract fun goToInfo(title: String, body: String)

    abstract fun goToCurrencyExchange(model: CurrencyExchangeModel?)

    abstract fun goToCurrencyExchangeError(model: CurrencyExchangeModel?)

    abstract fun goToAcceptPaymentMerchants(merchants: List<MerchantModel>)

    abstract fun goToAcquiringShops()

}
