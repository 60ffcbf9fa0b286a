/*
 * Creates a green card through greenCardUseCase and posts the created object to
 * createGreenCardLiveData. Any thrown error is reported through the given view model. showProgress
 * and forceEndProgress decide which progress signals are sent.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun InsuranceViewModelImpl.createGreenCardRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val result = greenCardUseCase.createGreenCard()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
        .onSuccess { greenCardObject ->
            createGreenCardLiveData.postValue(greenCardObject)
        }
}
