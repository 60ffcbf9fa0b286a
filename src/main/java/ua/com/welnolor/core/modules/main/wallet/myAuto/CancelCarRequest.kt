/*
 * Cancels the current car's loan application through the repository, bracketed by the base view
 * model's progress signals. A failure other than coroutine cancellation is reported through the
 * base view model and ends the call early. Only a successful cancel asks the screen to go back.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails

internal suspend fun cancelCarRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: MyCarViewModelImpl,
    currentDetails: CarForMoneyVariantDetails
) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        val product = currentDetails.product

        impl.repository.cancelApplyLoanOrFalse(
            currentDetails.carId,
            product
        )

        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown so the coroutine stops instead of being shown as a network
        // error.
        if (e is CancellationException) throw e
        model.run {
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }
        return
    }

    impl.goBackLiveData.postValue(Unit)
}
