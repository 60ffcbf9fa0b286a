/*
 * Runs the apply-cash-order call through the view model's use case, with an optional progress
 * start. On success it posts the response to the view model; on failure it ends progress and
 * routes the exception to the base view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun applyCashOrderRequest(
    viewModel: OrderCashViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    currency: Int,
    amount: Int,
    date: String,
    branch: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // runCatching also captures coroutine cancellation, so a cancelled call takes the failure
    // branch.
    runCatching {
        val response = viewModel.orderCashUseCase.applyCashOrder(currency, amount, date, branch)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        response
    }.onSuccess { response ->
        viewModel.applyCashOrder.postValue(response)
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
