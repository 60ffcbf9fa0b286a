/*
 * Deletes a cash order by id through the use case, wrapped in optional progress signals. Success
 * posts Unit to the view model's delete event; failure ends progress and passes the exception to
 * the base view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun deleteCashOrderRequest(
    viewModel: OrderCashViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    id: Int
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        viewModel.orderCashUseCase.deleteCashOrder(id)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    }.onSuccess {
        // Only Unit is posted, as the delete result is not kept.
        viewModel.deleteCashOrder.postValue(Unit)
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
