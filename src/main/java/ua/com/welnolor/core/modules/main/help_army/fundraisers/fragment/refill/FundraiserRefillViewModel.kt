/*
 * Backs the fundraiser refill screen. It lists the cards that can pay, requests a commission quote
 * by creating a personal payment, and then confirms that payment. getPaymentCommission has to run
 * first, because confirmPayment takes its paymentId from the latest quote. Only one quote request
 * runs at a time: a new request or cancelCommissionRequest cancels the previous one.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.example.domain.cardList.model.Card
import com.example.domain.help_army.model.CreatePersonalPaymentModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.use_case.HelpArmyUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.safeLet

class FundraiserRefillViewModel(
        private val useCase: HelpArmyUseCase
) : BaseViewModel() {

    /**
     * Holds the quote request currently running, so that a new request or a cancel can stop it.
     */
    private var commissionJob: Job? = null

    private val _commissionLoaderLiveData = MutableLiveData<Boolean>()
    val commissionLoaderLiveData: LiveData<Boolean> = _commissionLoaderLiveData

    private val _personalPaymentCommissionLiveData = MutableLiveData<CreatePersonalPaymentModel>()
    val personalPaymentCommissionLiveData: LiveData<CreatePersonalPaymentModel> = _personalPaymentCommissionLiveData

    private val _successPaymentLiveData = MutableLiveData<PaymentSuccessModel>()
    val successPaymentLiveData: LiveData<PaymentSuccessModel> = _successPaymentLiveData

    /**
     * Fires once per cancel, so the screen can hide the commission loader.
     */
    private val _canceledCommissionLoaderLiveData = SingleLiveEvent<Unit>()
    val canceledCommissionLoaderLiveData: LiveData<Unit> = _canceledCommissionLoaderLiveData

    // Only UAH cards that can pay, have a positive balance and allow fund-out (when options are present)
    val allCards: LiveData<List<Card>> = cardListUseCase
            .observeCards()
            .map { list ->
                list.filter {
                    // A card with no showOptions counts as allowing fund-out. For example, a UAH
                    // card that can pay, with balance 10.0 and null showOptions, is kept, but the
                    // same card with showOptions.fundOut false is dropped.
                    val fundOut = when (it.showOptions == null) {
                        true -> true
                        false -> it.showOptions?.fundOut == true
                    }
                    (it.payAvailable
                            && it.currency == "UAH"
                            && it.balance > 0.0
                            && fundOut)
                }
            }

    fun confirmPayment(amount: String, reference: String?) {
        // Does nothing until a quote has set a paymentId and a reference has been given.
        safeLet(personalPaymentCommissionLiveData.value?.paymentId, reference) { paymentId, ref ->
            useCase
                    .confirmPersonalPayment(amount, paymentId, ref)
                    .consumeOn(_successPaymentLiveData)
        }
    }

    fun cancelCommissionRequest() {
        commissionJob?.cancel()
        _canceledCommissionLoaderLiveData.value = Unit
    }

    fun getPaymentCommission(amount: String, cardHashPanFrom: String?, fundModel: PersonalFundModel?) {
        safeLet(cardHashPanFrom, fundModel) { cardPan, model ->
            _commissionLoaderLiveData.postValue(true)
            // Cancelling the earlier request keeps a stale quote from overwriting the newer one.
            commissionJob?.cancel()
            // Runs on the IO dispatcher, so every update uses postValue rather than setting value
            // directly.
            commissionJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    val commissionData = useCase.createPersonalPayment(amount, cardPan, model.pan, model.reference, model.name)
                    _commissionLoaderLiveData.postValue(false)
                    _personalPaymentCommissionLiveData.postValue(commissionData)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the coroutine really stops and is not
                    // handled as a network error. In that case the loader flag is left as it was.
                    throw e
                } catch (e: Throwable) {
                    checkNetworkError()
                    _commissionLoaderLiveData.postValue(false)
                    Unit
                }
            }
        }
    }
}
