/*
 * Loads areas through the use case with optional progress signals. On success it stores them in
 * the view model's areas live data and builds the area drop-down; on failure it ends progress and
 * reports the exception through the base view model.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun getAreasRequest(
    viewModel: OrderCashViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val response = viewModel.orderCashUseCase.getAreas()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        response
    }.onSuccess { response ->
        viewModel.areasLiveData.value = response
        // The drop-down is initialised only after the areas value has been set.
        viewModel.initDropDown("AREA_FIELD")
    }.onFailure { exception ->
        // Failures end the progress and are reported through the base view model
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
