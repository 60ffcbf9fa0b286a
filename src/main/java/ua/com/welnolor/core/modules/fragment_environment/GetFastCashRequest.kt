/*
 * Requests fast cash loans and posts the result to its live data on success; on failure it ends
 * progress and hands the error to the model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private suspend fun FragmentEnvironmentViewModelImpl.getFastCashRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit

    val response = runCatching {
        loansUseCase.getFastCash().also {
            // Inside also, this runs only when getFastCash returns without throwing.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }

    response.onSuccess {
        getFastCashLoansLiveData.postValue(it)
    }

    response.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
