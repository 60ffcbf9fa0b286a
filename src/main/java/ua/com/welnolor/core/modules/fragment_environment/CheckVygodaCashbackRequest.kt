/*
 * Loads loyalty programs and posts them to checkVygodaLiveData, signalling progress start and end
 * on the given model; any failure other than cancellation goes to the model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun FragmentEnvironmentViewModelImpl.checkVygodaCashbackRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val response = runCatching {
        val result = loyaltyProgramsUseCase.getLoyaltyPrograms()
        // Reached only when getLoyaltyPrograms returns, so if it throws, progress is ended in the
        // onFailure branch instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }
    response.onSuccess {
        checkVygodaLiveData.postValue(it)
    }
    response.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // runCatching also catches cancellation, so it is rethrown here to let the calling
        // coroutine stop instead of being reported as an error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
