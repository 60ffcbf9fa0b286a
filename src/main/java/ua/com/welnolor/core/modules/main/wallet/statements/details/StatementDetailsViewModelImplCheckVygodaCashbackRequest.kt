/*
 * Loads the loyalty programs and posts them to checkVygodaLiveData. On failure it ends progress
 * and lets the model check and parse the network error, posting no value.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun StatementDetailsViewModelImpl.checkVygodaCashbackRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val result = loyaltyProgramsUseCase.getLoyaltyPrograms()
        // Ending the progress is part of the guarded request
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        checkVygodaLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // runCatching catches cancellation too, so it is rethrown once progress ends instead of
        // being parsed as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
