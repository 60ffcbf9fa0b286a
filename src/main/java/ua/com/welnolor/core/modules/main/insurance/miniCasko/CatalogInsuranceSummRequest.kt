/*
 * Runs the insurance-sum catalog request for the mini-casko screen. It starts progress if asked,
 * calls the use case with the given conditions, and posts the result to the view model's sum
 * LiveData. Failures go to the view model's network-error handling instead of the caller. The
 * progress-end signal fires after the use case returns, or in the failure branch.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CatalogInsuranceSummRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModelImpl: MiniCaskoViewModelImpl,
    private val insuranceConditions: String,
) {

    /**
     * Suspends until the use case finishes. It completes normally on both success and
     * non-cancellation failure.
     */
    suspend fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        // runCatching also catches exceptions thrown by the use case, so failures are handled here
        // and never reach the caller; cancellation is passed on.
        val result = runCatching {
            viewModelImpl.useCase.getCatalogInsuranceSumm(insuranceConditions).also {
                // This is reached only when the use case returns without throwing, so on success
                // progress ends before the result is posted.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }
        result.onSuccess { sumModel -> viewModelImpl.sumInsuranceLiveData.postValue(sumModel) }
        result.onFailure { e ->
            if (showProgress || forceEndProgress) {
                // Progress ends before the cancellation check, so a cancelled request still clears
                // the indicator before rethrowing.
                model.onEndProgress.value = Unit
            }
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            // This fires even with both flags false, so any non-cancellation failure ends
            // progress; with a flag set it fires twice.
            model.onEndProgress.value = Unit
        }
    }
}
