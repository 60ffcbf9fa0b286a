/*
 * Defines the contract for the card-transfer screen's view model, built on BaseConfirmViewModel
 * with the confirm, EDS and security dependencies passed through. Requests are fire-and-forget
 * methods, and each result comes back through a matching LiveData or SingleLiveEvent that the
 * fragment observes. Typical flows are templates (load, page, select, rename, delete, save), card
 * and currency selection, commission and constructor requests, then send, confirm or cancel of a
 * payment by paymentId. The request-to-pay side mirrors this with R2P constructor, send, confirm
 * and cancel calls keyed by paymentId and reference. Contacts, phone validation and country lists
 * feed the recipient inputs.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.info.model.InfoModel
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsCountry
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The three dependencies are only forwarded to BaseConfirmViewModel; implementations receive them
 * through that base.
 */
abstract class TransferToCardViewModel(
  confirmUseCase: ConfirmUseCase,
  edsUseCase: EdsUseCase,
  securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

  /**
   * Unlike the other streams this one is mutable, so the fragment can write the current P2pModel
   * itself as well as observe it.
   */
  abstract val currentP2pModelLiveData: MutableLiveData<P2pModel>

  abstract val selectedCurrencyLiveData: LiveData<Currency>
  abstract fun selectCurrency(fragmentManager: FragmentManager, currencies: List<String>)
  /**
   * Selection dialogs are shown on the FragmentManager the caller supplies, and the chosen item
   * arrives through selectedTemplateLiveData or selectedCurrencyLiveData.
   */
  abstract fun selectTemplate(fragmentManager: FragmentManager,  templateGet: PaymentTemplateGet)

  /**
   * newValue is the replacement text for the given template.
   */
  abstract fun updateTemplate(template: PaymentTemplateInfo, newValue: String)
  abstract val selectedTemplateLiveData: LiveData<PaymentTemplateInfo>
  /**
   * This is a SingleLiveEvent, so each R2P send result is delivered once, unlike the plain
   * LiveData streams that replay to new observers.
   */
  abstract val sendR2PLiveData: SingleLiveEvent<R2pSuccessModel>

  /**
   * getTemplates publishes to templatesLiveData, while getMoreTemplates publishes the next page to
   * moreTemplatesLiveData, so the first load and later pages stay separate.
   */
  abstract fun getTemplates(pageNumber: Int, pageSize: Int)
  abstract fun getMoreTemplates(pageNumber: Int, pageSize: Int)
  abstract fun deleteTemplate(template: PaymentTemplateInfo)

  abstract val templatesLiveData: LiveData<Pair<TemplatesWrapper, Boolean>>
  abstract val moreTemplatesLiveData: LiveData<PaymentTemplateGet>

  abstract fun getInfoModel()
  abstract val infoLiveData: LiveData<InfoModel>

  abstract val selectedFromCardLiveData: LiveData<Card>
  /**
   * isFromCard decides whether the choice lands in selectedFromCardLiveData or
   * selectedToCardLiveData; cardFrom, cardTo and isRefill default to null, null and false.
   */
  abstract fun selectCard(
    isFromCard: Boolean,
    cards: ArrayList<Card>,
    fragmentManager: FragmentManager,
    cardFrom: Card? = null,
    cardTo: Card? = null,
    isRefill: Boolean? = false
  )

  abstract fun saveTemplate(template: PaymentTemplate)
  abstract val selectedToCardLiveData: LiveData<Card>
  abstract val saveTemplateLiveData: LiveData<Any?>

  /**
   * Only hashPanA and paymentId are required; the recipient can be given as hashPanB, a card
   * number or a phone, and the result arrives on commissionLiveData or commissionErrorLiveData.
   */
  abstract fun getCommission(
    paymentId: String,
    hashPanA: String,
    hashPanB: String?,
    cardB: String?,
    phoneB: String?,
    amount: String?,
    currency: String?
  )

  abstract val commissionLiveData: LiveData<P2pModel>
  /**
   * Errors come back as a P2pModel here, not a Throwable, so failure details travel in the same
   * model type as success.
   */
  abstract val commissionErrorLiveData: LiveData<P2pModel>

  abstract val sendPayLiveData: LiveData<P2pSuccessModel>
  abstract val sendPayErrorLiveData: LiveData<Throwable>

  /**
   * Confirm and cancel take the same paymentId used for sendPay, and report through
   * confirmPayLiveData and cancelPayLiveData.
   */
  abstract fun confirmPay(paymentId: String)
  abstract val confirmPayLiveData: LiveData<Any>
  abstract fun cancelPay(paymentId: String)
  abstract val cancelPayLiveData: LiveData<Any>
  abstract fun sendPay(
    paymentId:String,
    amount: String?,
    currency: String?,
    residency: String?,
    nameB: String?,
    lastnameB: String?,
    comment: String?,
    confirmRef:String?
  )

  /**
   * Emits when contact access is refused; contactsPermissionDenied is the matching entry point.
   */
  abstract val contactPermissionDeniedLiveData: LiveData<ContactPermissionDeniedModel>
  abstract fun filterContacts(search: String)
  abstract val filteredContactsLiveData: LiveData<List<Any>>
  /**
   * isJustGrunted is passed through as the caller sets it.
   */
  abstract fun loadContacts(isJustGrunted: Boolean)
  /**
   * The outcome is signalled with no payload, either clearErrorInputPhoneLiveData or
   * inputPhoneFailLiveData.
   */
  abstract fun checkPhoneValidation(phone: String)

  abstract val clearErrorInputPhoneLiveData: LiveData<Unit>
  abstract val inputPhoneFailLiveData: LiveData<Unit>

  abstract fun getCountries()

  /**
   * All arguments are nullable, so any missing field must be handled by the implementation.
   */
  abstract fun sendR2P(
    hashPanB: String?,
    phone: String?,
    amount: String?,
    currency: String?,
    contactName: String?,
    comment: String?
  )

  abstract fun contactsPermissionDenied()

  abstract val selectedAdditionalCard: LiveData<Pair<ToolsContact, CardAliasModel>>
  abstract fun getAdditionalCards(contact: ToolsContact, fragmentManager: FragmentManager)
  /**
   * The result arrives on constructorLiveData, while constructorErrorLiveData carries only a Unit
   * signal with no error detail.
   */
  abstract fun getConstructor(
    hashPanA: String,
    hashPanB: String?,
    cardB: String?,
    phoneB: String?,
    amount: String?,
    currency: String?,
    contactName: String?,
    templateName: String?,
  )
  abstract val constructorLiveData: LiveData<P2pModel>
  abstract val constructorErrorLiveData: LiveData<Unit>

  /**
   * Starts the request-to-pay flow from a reference, with results on r2pConstructorLiveData or
   * r2pConstructorErrorLiveData.
   */
  abstract fun getR2pConstructor(
    hashPanA: String?,
    amount: String?,
    reference: String?
  )
  abstract fun sendR2pPay(
    paymentId: String,
    reference: String?,
    amount: String?,
    hashPanA: String?,
    comment: String?,
    confirmRef:String?
  )
  /**
   * Request-to-pay confirm and cancel need both the paymentId and the reference, unlike the P2P
   * confirm and cancel.
   */
  abstract fun confirmR2pPay(paymentId: String, reference: String?)
  abstract fun cancelR2pPay(paymentId: String, reference: String?)
  abstract val r2pConstructorLiveData: LiveData<R2pConstructorModel>
  abstract val r2pConstructorErrorLiveData: LiveData<Unit>
  abstract val confirmSuccessLiveData: LiveData<String?>
  /**
   * Supplies the country list that the recipient-data dialog takes as toolsCountries.
   */
  abstract val toolsCountriesLiveData: LiveData<List<ToolsCountry>>
}
