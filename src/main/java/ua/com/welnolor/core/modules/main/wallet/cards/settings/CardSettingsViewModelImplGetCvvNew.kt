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
suspend fun CardSettingsViewModelImpl.getCvvNewRequest(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    forceEndProgress: Boolean,
    hashPan: String
) {
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }

    runCatching {
        val result = commonWalletUseCase.getCvv(hashPan)

        // Runs only after getCvv returns without throwing, so progress ends before the CVV is
        // posted.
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

        // checkNetworkError runs before the error itself is parsed.
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(error)

        // Sent on every failure regardless of showProgress or forceEndProgress.
        viewModel.onEndProgress.value = Unit
    }
}
