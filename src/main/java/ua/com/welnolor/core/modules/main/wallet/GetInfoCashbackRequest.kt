/*
 * Loads the cashback part of the loyalty programs, publishes it when present and then updates info
 * with the given model. Failures other than cancellation end progress and go to the passed model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.info.model.InfoModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.getInfoCashbackRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    viewModel: WalletViewModelImpl,
    infoModel: InfoModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val cashback = loyaltyProgramsUseCase.getLoyaltyPrograms().cashback
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        cashback
    }.onSuccess {
        it?.let { value ->
            cashbackCategoryLiveData.postValue(value)
        }
        // Runs on every success, even when cashback is null, but never after a failure.
        updateInfo(infoModel)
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
