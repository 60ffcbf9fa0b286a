/*
 * Implements the transfer screen's navigation by packing arguments into a Bundle and asking
 * CoreManager to show the target fragment on the activity held by the base navigator. All five
 * showFragment calls pass the same slide animation and flag set. Every method reads activity.get()
 * and quietly does nothing once that reference is empty. The recipient-data step works
 * differently: it shows a RecipientDataDialog through the activity's supportFragmentManager and
 * hands the caller's callback to that dialog.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.tools.models.ToolsCountry
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.CardScanPToPFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessPayByRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessTransferFragment

class TransferToCardNavigatorImpl : TransferToCardNavigator() {
  override fun goToSuccess(
    cardTo: Card?,
    amount: Double,
    commissionAmount: Double,
    currency: String?,
    commissionCurrency: String?,
    p2p: P2pModel,
    p2pSuccessModel: P2pSuccessModel,
    templatesModel: PaymentTemplate?,
    isCommissionOn: Boolean,
    isCrossExchange: Boolean
  ) {
    // The bundle is built before the activity check, so if the activity is gone the work is simply
    // discarded.
    val bundle = Bundle().apply {
      // The "current_card" key is a literal, not a companion constant, and it is only written when
      // cardTo is non-null; the success screen must treat a missing key as no card.
      cardTo?.let { putParcelable("current_card", it) }
      putDouble(P2P_AMOUNT, amount)
      putDouble(P2P_COMMISSION_AMOUNT, commissionAmount)
      putString(P2P_CURRENCY, currency)
      putString(P2P_COMMISSION_CURRENCY, commissionCurrency)
      putBoolean(SWITCH_COMMISSION, isCommissionOn)
      putBoolean(IS_CROSS_EXCHANGE, isCrossExchange)
      putParcelable(P2P_EXTRA, p2p)
      // templatesModel may be null and is still stored, so the key is present with a null value
      // rather than absent.
      putParcelable(TEMPLATE_EXTRA, templatesModel)
      putParcelable(P2P_SUCCESS_EXTRA, p2pSuccessModel)
    }
    // A cleared activity reference makes navigation a no-op with no error, so callers get no
    // signal that nothing was shown.
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      SuccessTransferFragment::class.java,
      bundle,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }

  override fun goToSuccessPayByRequest(
    r2p: GetR2pModel?,
    r2pSuccessModel: R2pSuccessModel?,
    r2pConstructor: R2pConstructorModel?
  ) {
    // The generic keys are reused for request-to-pay models: TEMPLATE_EXTRA holds a GetR2pModel
    // and P2P_EXTRA an R2pConstructorModel, so SuccessPayByRequestFragment must read these types,
    // not the P2P ones.
    val bundle = Bundle().apply {
      putParcelable(TEMPLATE_EXTRA, r2p)
      putParcelable(P2P_EXTRA, r2pConstructor)
      putParcelable(P2P_SUCCESS_EXTRA, r2pSuccessModel)
    }
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      SuccessPayByRequestFragment::class.java,
      bundle,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }

  override fun goToSuccessRequest(r2p: R2pSuccessModel, cardTo: Card?) {
    val bundle = Bundle().apply {
      // Here P2P_EXTRA carries an R2pSuccessModel, and a null cardTo is stored as a null
      // parcelable.
      putParcelable(P2P_EXTRA, r2p)
      putParcelable(CARD_TO_REQUEST, cardTo)
    }
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      SuccessRequestFragment::class.java,
      bundle,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }

  /**
   * No bundle is passed, so RequestToPayFragment starts with no arguments.
   */
  override fun goToPaymentRequest() {
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      RequestToPayFragment::class.java,
      null,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }

  override fun goArchive() {
    // Opens the archive pre-filtered to one category, for example categories =
    // [CategoryFilter.P2P.type], so only card-to-card payments are listed at first.
    val filterModel = GetPaymentsFiltersModel(
      categories = listOf(CategoryFilter.P2P.type)
    )
    // bundleOf picks the Bundle put method from the value's runtime type, so
    // GetPaymentsFiltersModel must be a type Bundle can hold, such as Parcelable or Serializable.
    val bundle = bundleOf("start_filter" to filterModel)
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      PaymentsArchiveMainFragment::class.java,
      bundle,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }

  override fun showRecipientDataDialog(
    recipientData: List<RecipientDataDialog.RecipientData>,
    toolsCountries: List<ToolsCountry>,
    isForeign: String?,
    callback: (Boolean) -> Unit
  ) {
    // Both the activity and its fragment manager are null-checked, so the dialog is silently
    // skipped if either is missing.
    activity.get()?.supportFragmentManager?.run {
      val dialog = RecipientDataDialog(recipientData, toolsCountries, isForeign, callback)
      // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
      // dialog is dropped instead, and the callback is then never called.
      if (!isStateSaved) {
        // The class name is the fragment tag, so a later lookup by this tag finds the dialog.
        dialog.show(this, RecipientDataDialog::class.java.name)
      }
    }
  }

  /**
   * Opens the card scanner screen with no arguments.
   */
  override fun goToScanCamera() {
    val currentActivity = activity.get() ?: return
    CoreManager.showFragment(
      currentActivity,
      CardScanPToPFragment::class.java,
      null,
      true,
      CoreManager.TypeAnim.slide,
      false,
      true,
      false
    )
  }
}
