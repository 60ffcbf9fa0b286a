/*
 * Fetches the cashback withdrawal history through the view model's use case and assigns it to
 * cashbackWithdrawalHistoryLD. Progress start and end go to the shared model depending on the two
 * flags. Any failure except cancellation ends progress and is passed to the model's network-error
 * check and parser.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetCashbackWithdrawalHistoryRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CashbackViewModelImpl
) {
    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        // If the use case throws, the end-progress step inside this block is skipped, and the one
        // in onFailure sends it instead.
        runCatching {
            val cashbackWithdrawalHistory = viewModel.loyaltyProgramsUseCase.getCashbackWithdrawalHistory()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            cashbackWithdrawalHistory
        }.onSuccess {
            // The result is assigned to value here, whereas the ranking request uses postValue.
            viewModel.cashbackWithdrawalHistoryLD.value = it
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
}
