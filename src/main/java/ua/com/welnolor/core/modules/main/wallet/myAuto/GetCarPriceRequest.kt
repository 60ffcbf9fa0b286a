/*
 * Fetches a car's price, saves it on the given car model and in the repository, and posts that
 * model to updatedCarPriceLiveData. The passed BaseViewModel gets the progress start and end
 * signals. Any failure other than cancellation goes to its network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun MyCarViewModelImpl.getCarPriceRequest(
        model: BaseViewModel,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        carId:Int,
        carModel: MyCarModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val carPrice = repository.getCarPrice(carId)
        val price = carPrice?.toDoubleOrNull().orZero()
        // The caller's model is changed before the repository update, so it keeps the new price
        // even if that update then throws.
        carModel.newPrice = price
        repository.updateCarByVin(carModel.copy(newPrice = price))
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        carModel
    }.onSuccess {
        updatedCarPriceLiveData.postValue(it)
    }.onFailure { e ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown so the coroutine stops instead of being reported as a network
        // error.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
