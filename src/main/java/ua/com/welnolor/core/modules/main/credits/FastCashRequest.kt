/*
 * Loads fast cash loan data for the credits view model, drives a caller-chosen view model's
 * progress signals, and either publishes the result or routes the failure to that model's network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CreditsViewModelImpl.fastCashRequest(model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean, topUp: Boolean) {
    if (showProgress) model.onStartProgress.setValue(Unit)
    kotlin.runCatching {
        val result = loansUseCase.getFastCash(topUp)
        // Runs only when getFastCash returns normally; a thrown call skips this and goes to the
        // onFailure branch instead.
        if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
        result
    }
        .onSuccess {
            getFastCashLoansLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            // Cancellation is rethrown so the coroutine still stops, after the end-progress signal
            // above has already gone out.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.setValue(Unit)
        }
}
