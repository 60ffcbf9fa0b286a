/*
 * Fetches the user's cars, keeps the owned non-leased ones and routes by their count. None calls
 * makeRequestToShowError, one goes straight to getCarMoneyVariants, and two or more are posted to
 * goToSelectCarForMoney.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CreditsViewModelImpl.getCarsRequest(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        onStartProgress.postValue(Unit)
        // For example, three cars where one is leased and one is not owned leave a single car,
        // which skips the selection screen.
        val cars = additionalCardsUseCase.getCars().filter { it.isOwner() && !it.leasing }
        if (cars.isEmpty()) makeRequestToShowError()
        else if (cars.size == 1) getCarMoneyVariants(cars.first())
        else {
            onEndProgress.postValue(Unit)
            goToSelectCarForMoney.postValue(cars)
        }
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (err: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (err is CancellationException) throw err
        model.checkNetworkError()
        model.parseNetworkError(err)
        model.onEndProgress.value = Unit
        onEndProgress.postValue(Unit)
    }
}
