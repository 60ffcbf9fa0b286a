/*
 * Sends an amount through loansUseCase and publishes the result, raising the model's progress
 * signals around the call. If showProgress or forceEndProgress is set, progress ends on both
 * success and failure. Failures other than cancellation also go through the model's network-error
 * checks.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/** Отправка суммы */
internal suspend fun CreditInstallmentViewModelImpl.sendAmountRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    amount: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // Every exception from sendAmount except cancellation is caught here, so failures never
    // reach the calling coroutine.
    runCatching {
        loansUseCase.sendAmount(amount)
            .also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }.onSuccess {
        sendTransactionslLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Progress is ended before the cancellation is rethrown, so a cancelled call still clears
        // progress when a flag is set.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }

}
