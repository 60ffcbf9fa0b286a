/*
 * Calls checkOsago on the OSAGO use case and posts the resulting model to
 * baseCaskoInProgressLiveData. Progress opens when showProgress is set and closes on success or
 * failure when either flag is set; a CancellationException is rethrown after that so the coroutine
 * still cancels.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun checkOsagoRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: OsagoNewViewModelImpl
) {
    if (showProgress) baseViewModel.onStartProgress.value = Unit
    runCatching {
        val result: BaseCaskoInProgressModel = viewModel.osagoUseCase.checkOsago()
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        result
    }
        .onSuccess {
            viewModel.baseCaskoInProgressLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
            if (it is CancellationException) throw it
            // Other errors end progress unconditionally after parsing.
            baseViewModel.apply {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
