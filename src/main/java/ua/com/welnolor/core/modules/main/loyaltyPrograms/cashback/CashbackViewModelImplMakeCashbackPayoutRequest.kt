/*
 * Requests a cashback payout through the use case and posts the result to payoutCashbackLiveData,
 * driving the given model's progress signals around the call and handing failures to its
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

private suspend fun CashbackViewModelImpl.makeCashbackPayoutRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    hashPan: String?,
) {
    if (showProgress) model.onStartProgress.value = Unit
    val response = runCatching {
        val payout = loyaltyProgramsUseCase.payoutCashback(hashPan.orEmpty(), null, "create_cb_out")
        // Reached only when payoutCashback returns without throwing.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        payout
    }

    if (response.isSuccess) {
        payoutCashbackLiveData.postValue(response.getOrNull())
    }

    response.onFailure { throwable ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown so the coroutine still stops instead of being reported as a
        // network error.
        if (throwable is CancellationException) throw throwable
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
