/*
 * Loads actualization info through the use case and publishes its finance status buttons. It posts
 * goBack when the buttons are missing or the request fails. Progress starts only with showProgress
 * but ends with either flag.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun FragmentEnvironmentViewModelImpl.requestActualizationFinanceStatusButtons(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        actualizationUseCase.getInfoToUpdateData().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { actualizationInfo ->
        actualizationInfo.financeStatusButtons?.let {
            financeStatusButtonsLiveData.postValue(it)
        } ?: goBack.postValue(Unit)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Rethrown so cancellation propagates instead of being reported as a network error.
        // Progress was already ended just above.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        goBack.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
