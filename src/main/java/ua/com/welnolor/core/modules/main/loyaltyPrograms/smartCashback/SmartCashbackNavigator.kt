/*
 * Declares the navigation contract for the smart cashback screens: each method takes the data its
 * target screen needs and opens it, so callers depend on this abstract type rather than on
 * fragments. The parameter types mirror what SmartCashbackViewModel exposes, and implementations
 * inherit activity access from BaseNavigator.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback

import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SmartCashbackNavigator : BaseNavigator() {

    /**
     * A null selectedCategoryId is allowed; the implementation stores a sentinel string in its
     * place.
     */
    abstract fun goToPartners(groups: List<PartPaymentGroup>, selectedCategoryId: String?)

    abstract fun goToPayout(
        smartCashbackMainPageModel: SmartCashbackMainPageModel,
        clickOnPayout: () -> Unit,
        clickOnWithdrawalHistory: () -> Unit
    )

    abstract fun goToPayoutSuccess(model: CashbackPayoutModel)

    abstract fun goToWithdrawalHistory(withdrawalHistory: SmartCashbackWithdrawalHistory)

    abstract fun goToPendingOperation(pendingOperation: List<SmartCashbackPendingOperation>)

    abstract fun goToSite(site: String)

    abstract fun goToPartnerInfo(company: PartPaymentCompany, screen: UniversalScreenModel)

    abstract fun goToInfo()
}
