/*
 * Second step of unlocking a card: sends the confirmation reference with the card hash, then
 * reloads that card and passes it to updateCards.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CardSettingsViewModelImpl.unlockCardWithOtpRequest(showProgress: Boolean, forceEndProgress: Boolean, model: BaseViewModel, hashPah: String, confirmRef: String) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        // The lockCard result is not used. A thrown error skips the reload and goes to onFailure,
        // which ends progress before handling it.
        commonWalletUseCase.lockCard(hashPah, "unlockCardConfirm", confirmRef)
        cardListUseCase.updateCard(hashPah).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess {
        updateCards(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
