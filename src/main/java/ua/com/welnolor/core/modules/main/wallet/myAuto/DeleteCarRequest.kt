/*
 * Deletes the car with carId through the car view model's repository and signals progress on the
 * shared BaseViewModel around the call. On success, carDeletedLiveData receives Unit. Any failure
 * other than cancellation goes to the view model's network-error handling, and nothing is posted.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class DeleteCarRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val carViewModel: MyCarViewModelImpl,
    private val carId: Int
) {

    suspend fun execute() {
        // The start signal depends only on showProgress, while the end signal also fires for
        // forceEndProgress.
        if (showProgress) model.onStartProgress.value = Unit
        try {
            carViewModel.repository.deleteCar(carId)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (throwable: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation propagates only after progress has ended, and it skips the error
            // reporting.
            if (throwable is CancellationException) throw throwable
            model.run {
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
            return
        }
        // This is reached only after deleteCar returns normally, because the catch block returns
        // early.
        carViewModel.carDeletedLiveData.postValue(Unit)
    }


}
