/*
 * Runs the edit of an externally entered OSAGO policy through the view model's use case, driving
 * the base model's progress signals around the call. On success it flags new deals for refresh and
 * posts the block's result to the edit LiveData. On failure it ends progress, rethrows
 * cancellation, and otherwise passes the error to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

private class EditExternalPolicyRequest constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val gowNum: String,
    private val dateEnd: String,
    private val polisNumber: String
){
    /**
     * Must be called from a coroutine. Progress starts only when showProgress is set, but ends
     * when either showProgress or forceEndProgress is set.
     */
    suspend fun run(){
        if (showProgress)
            model.onStartProgress.value = Unit

        // runCatching also catches CancellationException, so a cancelled call takes the failure
        // path, which rethrows it.
        val result = kotlin.runCatching {
            viewModel.osagoUseCase.editExternalPolicy(
                gowNum,
                dateEnd,
                polisNumber
            )
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
        }

        result.onSuccess {
            // The refresh flag is set before the post, so an observer reacting to the posted value
            // already sees it set.
            viewModel.sharedPreferProvider.setNeedUpdateNewDeals(true)
            viewModel.editExternalPolicyLiveData.postValue(it)
        }
        result.onFailure {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // The rethrow comes after the progress end but before any error parsing, so a
            // cancelled call reports no network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            // Progress is ended here regardless of the flags, so any non-cancellation failure
            // clears the indicator.
            model.onEndProgress.value = Unit
        }
    }
}
