/*
 * Sends a loan payment and posts the use case's response to sendLoanPayLiveData on success. On
 * failure it ends progress before the error reaches the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SendPayRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: CreditsViewModelImpl,
    private val amount: String,
    private val paymentId: String
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        val result = runCatching {
            val result = impl.loansUseCase.sendPay(amount, paymentId)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Returning the inner result makes the sendPay response, not Unit, the success value
            // posted below.
            result
        }

        result.onSuccess {
            impl.sendLoanPayLiveData.postValue(it)
        }

        result.exceptionOrNull()?.let {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Rethrown only after progress has ended, so a cancelled send still clears the
            // indicator.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
