package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Function handles [getCvv] call.
 * Call [BaseViewModel.onEndProgress] to disable progress bar if explicitly provided from showProgress or forceEndProgress
 * Retrieves card's cvv to be displayed
 *
 * Value is posted to [cardCvvLiveData]
 *
 * On error, [BaseViewModel.parseNetworkError] is executed
 */
suspend fun CardSettingsViewModelImpl.getCvvRequest(
    showProgress: Boolean,
    viewModel:BaseViewModel,
    forceEndProgress: Boolean,
    hashPan:String
) {
    // With only forceEndProgress set, this ends progress that was started elsewhere.
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }

    runCatching {
        val result = commonWalletUseCase.getCvv(hashPan)

        // Reached only if getCvv returns; a throw skips it, so onFailure ends progress instead.
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }

        return@runCatching result
    }.onSuccess {
        cardCvvLiveData.postValue(it)
    }.onFailure { error ->
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        if (error is CancellationException) throw error

        viewModel.checkNetworkError()
        viewModel.parseNetworkError(error)

        // Failure always ends progress, even when neither flag is set.
        viewModel.onEndProgress.value = Unit
    }
}
