package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Function handles [getNewCardLimit] call.
 * Call [BaseViewModel.onEndProgress] to disable progress bar if explicitly provided from showProgress or forceEndProgress
 * Retrieves card's limit for internet payments.
 *
 * Value is posted to [internetPaymentLimitLiveData]
 *
 * On error, [BaseViewModel.parseNetworkError] is executed
 */
suspend fun CardSettingsViewModelImpl.getInternetLimitRequest(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    forceEndProgress: Boolean,
    card: Card
) {
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }

    runCatching {
        val result = cardStatementUseCase.getNewCardLimit(card.hashPan)

        // Only reached when getNewCardLimit returns, so progress ends before the limit is posted.
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }

        return@runCatching result
    }.onSuccess {
        internetPaymentLimitLiveData.postValue(it)
    }.onFailure { error ->
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        if (error is CancellationException) throw error

        viewModel.checkNetworkError()
        viewModel.parseNetworkError(error)

        // Separate error signal for the limit, posted after the generic error handling has run.
        internetPaymentLimitErrorLiveData.postValue(Unit)

        // Every failure ends progress, regardless of the flags.
        viewModel.onEndProgress.value = Unit
    }
}
