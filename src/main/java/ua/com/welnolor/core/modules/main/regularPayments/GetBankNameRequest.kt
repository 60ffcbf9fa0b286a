/*
 * Looks up a bank name for the given pan through toolsUseCase and wraps the call in progress
 * signals on the BaseViewModel. The name is posted to getBankNameLiveData, and failures other than
 * cancellation go to the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun getBankNameRequest(
    model: BaseViewModel,
    viewModel: RegularPaymentsViewModelImpl,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    pan: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val bankName = viewModel.toolsUseCase.getBankName(
            pan
        )
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // The block's last expression becomes the success value that onSuccess posts.
        bankName
    }.onSuccess {
        viewModel.getBankNameLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
