/*
 * Loads loan-or-sale info for one car from the car repository. On success, it posts the car paired
 * with that info to goToSelectMoneyVariantForCarLiveData. The credits view model's own
 * onEndProgress is posted whether the load succeeds or fails.
 */
package ua.com.welnolor.core.modules.main.credits

import com.example.domain.additionalCards.model.myAuto.MyCarModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CreditsViewModelImpl.getCarMoneyVariantsRequest(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, car: MyCarModel) {
    // Progress starts only when showProgress is set, while forceEndProgress can still end progress
    // started elsewhere.
    if (showProgress) model.onStartProgress.value = Unit
    val info = try {
        val infoLoansOrSale = myAutoRepository.getLoansInfoOrSale(car.carId)
        val pair = Pair(car, infoLoansOrSale)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        pair
    } catch (err: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation skips error reporting and propagates to the caller.
        if (err is CancellationException) throw err
        model.checkNetworkError()
        model.parseNetworkError(err)
        onEndProgress.postValue(Unit)
        model.onEndProgress.value = Unit
        return
    }
    // Success is published outside the guarded request block
    onEndProgress.postValue(Unit)
    // A missing response has no variants to show, so navigation needs a non-null result.
    info.second?.let { goToSelectMoneyVariantForCarLiveData.postValue(car to it) }
}
