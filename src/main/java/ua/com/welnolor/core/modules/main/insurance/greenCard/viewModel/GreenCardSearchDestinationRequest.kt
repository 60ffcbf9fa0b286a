/*
 * Calls the green card use case's destination search with the car fields passed in, and wraps it
 * in the base view model's progress start and end signals. A success is posted to impl's search
 * destination live data. A failure first ends progress, rethrows coroutine cancellation, then
 * hands the error to the base view model's network error checks.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

// Runs the destination search with progress handling and posts the result or reports the network error.
@Suppress("SpellCheckingInspection")
suspend fun searchDestinationRequest(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    forceEndProgress: Boolean,
    impl: GreenCardViewModelImpl,
    brand: String,
    carModel: String,
    vin: String,
    yearCar: String,
    category: String,
    idCar: String
) {
    if (showProgress) {
        baseViewModel.onStartProgress.value = Unit
    }
    kotlin.runCatching {
        val type = impl.greenCardUseCase.searchDestination(brand, carModel, vin, yearCar, category, idCar)
        // forceEndProgress lets a caller that did not start progress here still have it closed
        // once the search returns.
        if (showProgress || forceEndProgress) {
            baseViewModel.onEndProgress.value = Unit
        }
        type
    }.onSuccess {
        impl.searchDestinationLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            baseViewModel.onEndProgress.value = Unit
        }
        // Cancellation is rethrown only after progress has been ended.
        if (it is CancellationException) throw it
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(it)
        // This ends progress again on every non-cancellation failure, whatever the two flags are.
        baseViewModel.onEndProgress.value = Unit
    }
}
