/*
 * Loads the user's cash orders through the use case and publishes them in getCashOrders. On
 * failure it runs the model's network error checks and hides the loader.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun OrderCashViewModelImpl.cashOrdersRequest(
        showProgress: Boolean,
        model: BaseViewModel,
        forceEndProgress: Boolean,
        impl: OrderCashViewModelImpl
) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {

        val cashList = impl.orderCashUseCase.getCashOrders()

        // When either flag is set, progress ends as soon as the list arrives, before it is
        // published.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        cashList

    }.onSuccess {
        // postValue can be called from any thread, and observers get the list in a later
        // main-thread dispatch.
        impl.getCashOrders.postValue(it)

    }.onFailure { exception ->

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // always hide the loader after an error
        model.onEndProgress.value = Unit
    }
}
