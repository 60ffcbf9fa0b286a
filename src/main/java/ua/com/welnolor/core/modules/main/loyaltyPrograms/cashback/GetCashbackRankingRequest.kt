/*
 * Loads the cashback ranking through the view model's use case and posts it to
 * atbRankingDataLiveData, with start and end progress signals sent to the shared model around the
 * call. On a failure other than cancellation, the error goes to the model's network-error check
 * and parser.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetCashbackRankingRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CashbackViewModelImpl
) {
    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        // runCatching also catches CancellationException, so onFailure rethrows it after the
        // conditional progress end.
        runCatching {
            val cashbackRanking = viewModel.loyaltyProgramsUseCase.getCashbackRanking()
            // With showProgress false and forceEndProgress true, no start is sent but an end still
            // is.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            cashbackRanking
        }.onSuccess {
            viewModel.atbRankingDataLiveData.postValue(it)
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
