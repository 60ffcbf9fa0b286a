/*
 * Calls greenCardUseCase.createGreenCard and posts its result to createGreenCardLiveData, with
 * optional progress signals on the given model; failures go to the model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun FragmentEnvironmentViewModelImpl.createGreenCardRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val response = runCatching {
        val result = greenCardUseCase.createGreenCard()
        // Reached only after createGreenCard returns; if it throws, progress is ended in the
        // onFailure branch instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }
    response.onSuccess {
        createGreenCardLiveData.postValue(it)
    }
    response.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
