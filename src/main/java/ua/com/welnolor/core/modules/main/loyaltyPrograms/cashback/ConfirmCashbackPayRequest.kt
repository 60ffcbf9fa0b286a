/*
 * Confirms a cashback payment by id through the use case and puts the result in
 * confirmCashbackPayLD. Progress start and end signals surround the call, and failures go to the
 * view model's network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun confirmCashbackPayRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CashbackViewModelImpl,
    paymentId: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        impl.loyaltyProgramsUseCase.confirmCashbackPay(paymentId).also {
            // Progress is signalled as ended before onSuccess publishes the data. Because this
            // sits inside runCatching, an error thrown here also goes to onFailure.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.confirmCashbackPayLD.value = data
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
