/*
 * Fetches Vygoda points from loyaltyProgramsUseCase and publishes them on checkVygodaLiveData. The
 * try expression yields the points, or on a non-cancellation failure it reports the error through
 * the model and returns before anything is posted.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardViewModelImpl.checkVygodaRequest(showProgress: Boolean = true, model: BaseViewModel, forceEndProgress: Boolean = false) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val vygodaResponse = try {
        val points = loyaltyProgramsUseCase.getVygodaPoints()

        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        points
    } catch (e: Throwable) {
        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e

        with(model) {
            checkNetworkError()
            parseNetworkError(e)
        }

        model.onEndProgress.value = Unit
        // Returning here means a failed fetch posts nothing, so observers of checkVygodaLiveData
        // see only successful results.
        return
    }

    checkVygodaLiveData.postValue(vygodaResponse)
}
