/*
 * Confirms a payment by id through the loans use case and brackets the call with progress signals
 * on the given model. Unit is posted to confirmPayNewLiveData only when the call returns without
 * throwing.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CreditsViewModelImpl.confirmPayNewRequest(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, paymentId: String) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        loansUseCase.confirmPayNew(paymentId)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (err: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown, so it ends the coroutine rather than being reported as a
        // network error.
        if (err is CancellationException) throw err
        model.checkNetworkError()
        model.parseNetworkError(err)
        model.onEndProgress.value = Unit
        return
    }
    // Success is published outside the guarded request block
    confirmPayNewLiveData.postValue(Unit)
}
