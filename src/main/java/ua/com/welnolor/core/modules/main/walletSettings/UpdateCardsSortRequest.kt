/*
 * Sends the locally stored card order to the repository, showing progress only when showProgress
 * is set and routing failures to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException

internal suspend fun WalletSettingsViewModelImpl.updateCardsSortRequest(
        showProgress: Boolean,
        model: BaseViewModel,
        forceEndProgress: Boolean
) {
    if (showProgress)
        model.onStartProgress.value = Unit

    try {
        // Each stored card becomes a (hashPan, order) pair, so an empty database sends an empty
        // list.
        val list = cardListUseCase.getCardsDB().map { it.hashPan to it.order }
        walletSettingsRepository.updateCardsSort(list)

        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        // Cancellation is rethrown after progress ends, so the coroutine still stops instead of
        // being reported as a network error.
        if (e is CancellationException) throw e

        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
