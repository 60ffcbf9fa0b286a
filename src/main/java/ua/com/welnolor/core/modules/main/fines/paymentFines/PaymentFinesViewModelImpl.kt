/*
 * Drives the fines payment flow. selectCard opens a bottom sheet of eligible cards and posts the
 * choice into selectedCardLD. paymentFines and paymentCommission read that card's hashPan and do
 * nothing until a card has been chosen. Their use case requests deliver results into LiveData
 * through consumeOn. cancelPay instead launches its own coroutine and handles progress and errors
 * itself.
 */
package ua.com.welnolor.core.modules.main.fines.paymentFines

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.cardList.model.Card
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.ResultPaymentFines
import com.example.domain.fines.usecase.FinesUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet

class PaymentFinesViewModelImpl(internal val finesUseCase: FinesUseCase) : PaymentFinesViewModel() {
    override val selectedCardLD = MutableLiveData<Card>()
    override val resultPaymentLD = MutableLiveData<ResultPaymentFines>()
    override val commissionLD = MutableLiveData<PaymentCommission>()
    override val cancelPay = MutableLiveData<Unit>()

    override fun selectCard(amount: Double, fragmentManager: FragmentManager) {
        // Only cards this filter allows for fines payment with the "UAH" currency code are
        // offered.
        val cards = CardFilterUtilsKt.getPayAvailableCardsFines("UAH")
        val dialog = SelectCardBottomSheet {
            // postValue hands the picked card to observers on the main thread, whichever thread
            // the callback runs on.
            selectedCardLD.postValue(it)
        }
        // Arguments are attached before show so the sheet has its title and item list when it is
        // created.
        dialog.arguments = bundleOf(
            "TITLE" to R.string.from_card,
            "ITEMS" to cards,
        )
        dialog.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    override fun paymentFines(fines: List<FinePayment>, amount: Int) {
        // With no card selected yet, no request is sent and resultPaymentLD stays unchanged.
        selectedCardLD.value?.let { card ->
            finesUseCase.payPenalties(card.hashPan, fines, amount).consumeOn(resultPaymentLD)
        }
    }

    /**
     * The amount is sent as text, so 150.0 is passed as "150.0". No progress indicator is shown
     * for this lookup.
     */
    override fun paymentCommission(amount: Double) {
        selectedCardLD.value?.let { card ->
            finesUseCase.getCommission(card.hashPan, amount.toString())
                .consumeOn(commissionLD, showProgress = false)
        }
    }

    override fun cancelPay(paymentId: String) {
        // Errors escaping the coroutine end the progress and are reported like request failures
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            onStartProgress.value = Unit
            // Failures from the use case are caught here. Only exceptions thrown inside onSuccess
            // or onFailure reach the handler.
            runCatching {
                finesUseCase.cancelPay(paymentId)
                onEndProgress.value = Unit
            }.onSuccess {
                // The block's result is Unit, so observers get a bare signal that cancellation
                // succeeded.
                cancelPay.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
