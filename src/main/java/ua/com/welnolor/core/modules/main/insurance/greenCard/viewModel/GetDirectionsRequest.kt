/*
 * Loads the destination catalog through greenCardUseCase, stores it in catalogDestinationLiveData,
 * then calls getCatalogDestination; progress signals bracket the call and failures reach the
 * model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun GreenCardViewModelImpl.getDirectionsRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val directions = greenCardUseCase.getCatalogDestination()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        directions
    }.onSuccess {
        // setValue updates synchronously and must run on the main thread, so the list is already
        // stored when getCatalogDestination runs.
        catalogDestinationLiveData.value = it
        getCatalogDestination()
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
