/*
 * Defines the abstract view-model contract for the instant-payments screens. It extends
 * BaseConfirmViewModel and passes it the confirm, EDS and security dependencies. Screens call the
 * command methods to build a payment constructor, send, confirm or cancel a payment, pick a card,
 * build the requisite and sum lists, and save a template. Every command returns Unit, so screens
 * see outcomes only by observing the read-only LiveData properties declared below.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.example.domain.instantPayments.model.LimitsExceededModel
import kotlin.Pair
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.utils.payments.ABPaster

abstract class InstantPaymentsViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * amount is the only non-null input. Every other field, including byPhone and templateId, may
     * be null, so implementations must tolerate missing values.
     */
    abstract fun getConstructor(
        hashPanA: String?,
        amount: Double,
        currency: String?,
        ibanB: String?,
        details: String?,
        uniqId: String?,
        itnB: String?,
        receiver: String?,
        pmProcessing: String?,
        itnBEncoded: String?,
        byPhone: Boolean?,
        templateId: String?
    )

    /**
     * All template fields are nullable, including the name.
     */
    abstract fun saveTemplate(
        name: String?,
        receiverIban: String?,
        receiverItn: String?,
        receiverItnEncoded: String?,
        receiverName: String?,
        receiverPurpose: String?,
        receiverUniqId: String?
    )

    abstract fun getMoreItems(additionalIban: AdditionalIban?)

    abstract fun createLimitsList(limits: List<LimitsExceededModel>, paymentAmount: Double)

    /**
     * amount is required and everything else may be null. newLimits, when given, is a list of
     * InstantPaymentLimitInput sent along with the payment.
     */
    abstract fun sendPay(
        amount: Double,
        currency: String?,
        paymentId: String?,
        confirmRef: String?,
        pmProcessing: String?,
        newLimits: List<InstantPaymentLimitInput>?,
        byPhone: Boolean?,
        templateId: String?
    )

    /**
     * paymentId may be null, while showProcess must always be given explicitly.
     */
    abstract fun confirmPay(
        paymentId: String?,
        showProcess: Boolean
    )

    abstract fun cancelPay(
        paymentId: String?
    )

    abstract fun showCards()

    abstract fun initCard(card: Card?)

    /**
     * Takes a non-null AdditionalIban together with an ABPaster, the same pair of sources the
     * requisite-row builders combine.
     */
    abstract fun initRequites(additionalIban: AdditionalIban, parser: ABPaster)

    /**
     * commission may be null, but sum and totalSum are required; fromCommissionRequest separates
     * calls that follow a commission request from the others.
     */
    abstract fun getInitDetails(
        commission: Double?,
        sum: Double,
        totalSum: Double,
        fromCommissionRequest: Boolean
    )

    abstract val confirmSuccessLiveData: LiveData<String?>

    abstract val confirmPayLiveData: LiveData<AdditionalIbanPayResult>

    abstract val cancelPayLiveData: LiveData<AdditionalIbanPayResult>

    abstract val showBtnLiveData: LiveData<Boolean>

    abstract val emptyCardsLiveData: LiveData<Unit>

    abstract val showCardChoosingLiveData: LiveData<List<Card>>

    abstract val cardLiveData: LiveData<Card>

    /**
     * The list is typed List<Any> so that it can carry mixed row models, such as the ones the
     * MutableList<Any> builders append.
     */
    abstract val requisiteLD: LiveData<List<Any>>

    abstract val initDetailsLiveData: LiveData<List<PaySumModel>>

    abstract val moreDetailsLiveData: LiveData<RequisitesModel>

    abstract val sumAndCommissionLiveData: LiveData<Pair<Double, Double>>

    abstract val sendPayLiveData: LiveData<AdditionalIbanSendPay>

    abstract val additionalIbanConstructorLD: LiveData<AdditionalIbanConstructor>

    abstract val additionalIbanConstructorErrorLD: LiveData<Unit>

    abstract val saveTemplateSuccessLiveData: LiveData<Unit>

    /**
     * This list is declared as a java.util.ArrayList of Any rather than a read-only List.
     */
    abstract val instatLimitsListLiveData: LiveData<java.util.ArrayList<Any>>

}
