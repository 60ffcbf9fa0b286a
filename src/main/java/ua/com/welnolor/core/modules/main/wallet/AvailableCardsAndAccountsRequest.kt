/*
 * Loads the available cards and accounts through the wallet view model's use case and posts the
 * result to cardAccountLiveData. On failure it hands the error to the shared view model's network
 * error handling, with optional progress signals around the call.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class AvailableCardsAndAccountsRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: WalletViewModelImpl
) {
    suspend fun execute() {
        // Only showProgress sends the start signal. With showProgress false and forceEndProgress
        // true, no start is sent but an end still is.
        if (showProgress) model.onStartProgress.value = Unit
        val result = kotlin.runCatching {
            val res = viewModel.virtualCardUseCase.getAvailableCardAndAccounts()
            // Progress ends here only when the request succeeded; failures end it below
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            res
        }
        result.onSuccess { res ->
            viewModel.cardAccountLiveData.postValue(res)
        }
        result.onFailure { error ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // runCatching also catches cancellation, so it is rethrown here to let the coroutine
            // cancel normally rather than being reported as a network error. Progress has already
            // ended at this point.
            if (error is CancellationException) throw error
            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }
}
