/*
 * Declares the navigation contract of the card-transfer screen: success screens for a transfer, a
 * pay-by-request and a sent request; the request and archive screens; the card scanner; and the
 * recipient-data dialog. Its companion holds the Bundle keys that the implementation writes and
 * the opened screens must read back with matching types.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.tools.models.ToolsCountry
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog

abstract class TransferToCardNavigator: BaseNavigator() {

  /**
   * Amounts are plain Doubles with separate nullable currency codes, so a null currency still
   * reaches the bundle as an absent string value.
   */
  abstract fun goToSuccess(
    cardTo:Card?,
    amount: Double,
    commissionAmount: Double,
    currency: String?,
    commissionCurrency: String?,
    p2p: P2pModel,
    p2pSuccessModel: P2pSuccessModel,
    templatesModel: PaymentTemplate?,
    isCommissionOn: Boolean,
    isCrossExchange: Boolean
  )

    abstract fun goToSuccessPayByRequest(
    r2p: GetR2pModel?,
    r2pSuccessModel: R2pSuccessModel?,
    r2pConstructor: R2pConstructorModel?
  )

  abstract fun goToSuccessRequest(r2p: R2pSuccessModel, cardTo: Card?)
  abstract fun goToPaymentRequest()
  abstract fun goArchive()
  /**
   * The Boolean callback receives the dialog's result, and the fragment's checkRecipientData is
   * wired in through the function wrappers in this package.
   */
  abstract fun showRecipientDataDialog(
    recipientData: List<RecipientDataDialog.RecipientData>,
    toolsCountries: List<ToolsCountry>,
    isForeign: String?,
    callback: (Boolean) -> Unit
  )
  abstract fun goToScanCamera()

  /**
   * These keys are shared by several screens, and TEMPLATE_EXTRA, P2P_EXTRA and P2P_SUCCESS_EXTRA
   * hold different model types depending on which success screen is opened.
   */
  companion object {
    const val TEMPLATE_EXTRA = "template_extra"
    const val P2P_AMOUNT = "p2p_amount"
    const val P2P_COMMISSION_AMOUNT = "p2p_commission_amount"
    const val P2P_CURRENCY = "p2p_currency"
    const val P2P_COMMISSION_CURRENCY = "p2p_commission_currency"
    const val P2P_EXTRA = "p2p_model_extra"
    // The string value is what readers must use, whatever the constant's name suggests.
    const val SWITCH_COMMISSION = "switch_comission"
    const val IS_CROSS_EXCHANGE = "IS_CROSS_EXCHANGE"
    const val P2P_SUCCESS_EXTRA = "p2p_success_model_extra"
    const val CARD_TO_REQUEST = "card_to_request"
    const val SHOW_ONBOARDING_KEY = "SHOW_ONBOARDING_KEY"
  }
}
