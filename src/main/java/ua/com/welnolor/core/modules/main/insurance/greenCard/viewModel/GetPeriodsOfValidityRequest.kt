/*
 * Loads the periods of validity through greenCardUseCase, stores them in
 * periodsOfValidityLiveData, then calls getPeriods; progress signals on the given model bracket
 * the call and failures reach its network-error checks.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun GreenCardViewModelImpl.getPeriodsOfValidityRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model : BaseViewModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val periods = greenCardUseCase.getPeriodOfValidity()
        // With showProgress and forceEndProgress both false, no progress signal is sent on
        // success.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        periods
    }.onSuccess {
        periodsOfValidityLiveData.value = it
        getPeriods()
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
