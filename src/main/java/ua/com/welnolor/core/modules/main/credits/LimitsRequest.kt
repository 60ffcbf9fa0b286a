/*
 * Requests credit limits through loansUseCase and posts them to limitsLiveData, bracketing the
 * call with start and end progress signals on the given model when showProgress is set.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CreditsViewModelImpl.limitsRequest(model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean) {
    if (showProgress) model.onStartProgress.setValue(Unit)
    kotlin.runCatching {
        val result = loansUseCase.getLimits()
        if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
        result
    }
        .onSuccess {
            limitsLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            // Rethrowing keeps coroutine cancellation working, because runCatching catches
            // CancellationException too; other failures fall through to the model's error
            // handling.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.setValue(Unit)
        }
}
