/*
 * Fetches the dates available for a city through the order cash use case, stores them in
 * availableDates and then builds the date drop-down. Failures go to the model's network error
 * handling, and the loader is always hidden afterwards.
 */
package ua.com.welnolor.core.modules.main.order_cash

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun OrderCashViewModelImpl.availableDatesRequest(
        showProgress: Boolean,
        model: BaseViewModel,
        forceEndProgress: Boolean,
        impl: OrderCashViewModelImpl,
        city: String
) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {

        val dateList = impl.orderCashUseCase.getAvailableDates(
                city
        )

        // Progress ends here, before the result is stored, when either flag is set; if the fetch
        // throws, this step is skipped and onFailure ends it instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        dateList

    }.onSuccess {
        impl.availableDates.value = it

        // Runs only after availableDates holds the new list, so the drop-down is built from fresh
        // data.
        impl.initDropDown("DATE_FIELD")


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
