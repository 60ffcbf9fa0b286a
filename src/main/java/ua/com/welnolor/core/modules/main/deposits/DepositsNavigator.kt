/*
 * Declares, as abstract methods on BaseNavigator, every screen change that the deposits feature
 * can ask for. Callers depend only on this type, and DepositsNavigatorImpl decides how each move
 * is carried out. Each method takes only the data its target screen needs.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.model.OpenCurrencyDepositData

abstract class DepositsNavigator : BaseNavigator() {

    abstract fun goToInfo(message: String?)

    abstract fun goToArchiveDeposits()

    abstract fun goToContract(url: String)

    abstract fun goToOpenDeposit(conditions: List<DepositConditions>, type: String, hasPromo: Boolean)

    /**
     * The card, the conditions and grandDocId may be null, so callers can open details without
     * them.
     */
    abstract fun goToDepositDetails(deposit: DepositDetails, depositInfo: DepositInfo, currentCard: Card?, conditions: DepositConditions?, grandDocId: String?)

    abstract fun goToAbout()

    abstract fun goToSupport(channelsData: ChannelsData)

    /**
     * The null default lives on this abstract declaration, so calls through the implementation get
     * it as well.
     */
    abstract fun goToPartialWithdrawalSuccess(text: String? = null)

    /**
     * Nullable conditions are accepted here, but the implementation does nothing when they are
     * null.
     */
    abstract fun goToMoneybox(conditions: DepositConditions?, type: String)

    abstract fun goToOpenCurrencyDeposit()

    abstract fun goToDepositPromo(promoObj: DepositPromoObj?, conditions: List<DepositConditions>)

    abstract fun goToPensDisabled()

    abstract fun goToConfirmCurrencyDeposit(deposit: OpenCurrencyDepositData?)
}
