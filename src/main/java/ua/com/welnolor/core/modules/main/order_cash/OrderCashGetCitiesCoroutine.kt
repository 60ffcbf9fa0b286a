/*
 * Fetches the cities of one area through the order-cash use case, wrapping the call in the shared
 * start and end progress signals and sending any failure to the base model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class OrderCashGetCitiesCoroutine constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OrderCashViewModelImpl,
    private val area: String,
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val result = kotlin.runCatching {
            val result =
                viewModel.orderCashUseCase.getCitiesOrder(area)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        }
        // The list is stored before initDropDown runs, so the city drop-down is built from the new
        // value.
        result.onSuccess { viewModel.citiesLiveData.value = it ; viewModel.initDropDown("CITY_FIELD") }
        result.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
