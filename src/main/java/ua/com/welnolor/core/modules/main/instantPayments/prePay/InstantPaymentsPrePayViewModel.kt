/*
 * Declares the contract for an instant-payment prepayment screen's view model. It exposes
 * read-only LiveData streams for the screen to observe, and three entry points that push new
 * values into some of those streams. Callers only see LiveData, so only the implementation decides
 * when each stream changes.
 */
package ua.com.welnolor.core.modules.main.instantPayments.prePay

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.common.ConfirmationPayModel
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ThanksServices

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptCommissionModel
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptSum

abstract class InstantPaymentsPrePayViewModel : BaseViewModel() {

    abstract val paymentLiveData: LiveData<List<CreatedPayment>>
    abstract val cardLiveData: LiveData<Card>
    abstract val showCardChoosingLiveData: LiveData<List<Card>>
    abstract val goAcceptLiveData: LiveData<CreatedPayment>
    abstract val commissionDescriptionLiveData: LiveData<String>
    abstract val commissionLiveData: LiveData<List<AcceptCommissionModel>>
    abstract val moreDetailsLiveData: LiveData<List<Any>>
    abstract val paymentsLiveData: LiveData<List<ThanksServices>>
    abstract val sumLiveData: LiveData<List<AcceptSum>>
    abstract val confirmationLiveData: LiveData<ConfirmationPayModel>
    abstract val downViewVisibleLiveData: LiveData<Boolean>
    abstract val showBtnLiveData: LiveData<Boolean>
    /**
     * Carries the payment sum first and the commission second.
     */
    abstract val sumAndCommissionLiveData: LiveData<Pair<Double, Double>>
    abstract val initDetailsLiveData: LiveData<List<PaySumModel>>
    abstract val pushedToBucketLiveData: LiveData<PushedToBucketModel>


    /**
     * The implementation passes fromCommissionRequest straight to showBtnLiveData. A null
     * commission leaves out the commission and total rows.
     */
    abstract fun getInitDetails(commission: Double?,
                                sum: Double,
                                totalSum: Double,
                                fromCommissionRequest: Boolean)

    /**
     * A null templates yields no detail rows.
     */
    abstract fun getMoreItems(templates: PushedToBucketModel?)
    abstract fun initRequisits(createdPayment: CreatedPayment)

}
