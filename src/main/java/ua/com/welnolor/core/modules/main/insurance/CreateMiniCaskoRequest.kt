/*
 * Creates a mini casko policy through miniCaskoUseCase and posts it to createMiniCaskoLiveData.
 * Errors go through the given view model's network error checks. Start and end progress signals
 * depend on the two flags.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun InsuranceViewModelImpl.createMiniCaskoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val result = miniCaskoUseCase.createMiniCasko()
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
            // This is sent whatever the flags are, so a failure ends progress even when neither
            // showProgress nor forceEndProgress was set.
            model.onEndProgress.value = Unit
        }
        .onSuccess { miniCaskoInsuranceObject ->
            createMiniCaskoLiveData.postValue(miniCaskoInsuranceObject)
        }
}
