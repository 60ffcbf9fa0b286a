/*
 * Cancels a cashback payment by id through the use case and puts the result in
 * cancelCashbackPayLD. Progress start and end signals surround the call, and failures go to the
 * view model's network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun cancelCashbackPayRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CashbackViewModelImpl,
    paymentId: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        impl.loyaltyProgramsUseCase.cancelCashbackPay(paymentId).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.cancelCashbackPayLD.value = data
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown after progress has ended, so the coroutine stops instead of the
        // cancel being handled as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
