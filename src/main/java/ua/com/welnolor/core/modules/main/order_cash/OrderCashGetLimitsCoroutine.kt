/*
 * Requests cash limits through the order-cash use case and publishes them to cashesLiveData,
 * wrapping the call in the shared progress signals and sending any failure to the base model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class OrderCashGetLimitsCoroutine constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OrderCashViewModelImpl,

    ) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val result = kotlin.runCatching {
            val result =
                viewModel.orderCashUseCase.getLimits()

            // Reached only when getLimits returns; if it throws, this line is skipped and the
            // failure branch ends the progress instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }
        result.onSuccess { viewModel.cashesLiveData.postValue(it) }
        result.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
