/*
 * Fetches loans and main-page part payments concurrently, then posts the part payments paired with
 * an installment-availability flag and refreshes the info model. The flags decide whether progress
 * signals bracket the fetch, and any failure except cancellation goes to the view model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.info.model.InfoModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class InfoPartPaymentRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: WalletViewModelImpl,
    private val infoModel: InfoModel
) {

    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        kotlin.runCatching {
            // Both requests start in the view model's scope before either is awaited, so they
            // overlap, and an exception from either await lands in onFailure.
            val loansDeferred = impl.viewModelScope.async {
                impl.loansUseCase.getLoansNew()
            }
            val partPaymentsDeferred = impl.viewModelScope.async {
                impl.loansUseCase.getMainPagePartPayment()
            }
            val result = loansDeferred.await() to partPaymentsDeferred.await()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        }.onSuccess { result ->
            val loans = result.first
            val partPayments = result.second
            // The flag is true only when options is non-null and abankNewInstallmentAvailable is
            // true.
            impl.partPaymentsModelLiveData.postValue((partPayments to (loans.options?.abankNewInstallmentAvailable == true)))
            impl.updateInfo(infoModel)
        }.onFailure { throwable ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (throwable is CancellationException) throw throwable
            model.checkNetworkError()
            model.parseNetworkError(throwable)
            model.onEndProgress.value = Unit
        }
    }

}
