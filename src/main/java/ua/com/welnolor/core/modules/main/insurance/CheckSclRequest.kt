/*
 * Runs the mini casko progress check on the fixed actionCheck object and posts the result to
 * inProgressModel. A failure is reported through the given view model. The two flags decide which
 * progress start and end signals surround the call.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun InsuranceViewModelImpl.checkSclRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val getCarInsuranceMiniKaskoObject =
        CarInsuranceMiniKaskoObject.actionCheck

    runCatching {
        val result = miniCaskoUseCase.checkMiniCaskoProgress(getCarInsuranceMiniKaskoObject)
        // For example, showProgress false with forceEndProgress true sends no start signal but
        // still sends an end signal once the check returns.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }
        .onSuccess {
            inProgressModel.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // runCatching also catches CancellationException, so it is rethrown here. Coroutine
            // cancellation then propagates instead of being reported as a network error.
            if (it is CancellationException) throw it

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
