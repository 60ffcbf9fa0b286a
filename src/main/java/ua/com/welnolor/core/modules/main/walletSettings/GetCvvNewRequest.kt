/*
 * Fetches the CVV for the card given by hashPan through commonWalletUseCase and publishes it to
 * cardCvvState, wrapping the call in optional progress signals on the passed view model.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun WalletSettingsViewModelImpl.getCvvNewRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean = false,
    hashPan: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val value = try {
        val cvv = commonWalletUseCase.getCvv(hashPan)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        cvv
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        // Returning here skips the assignment below, so cardCvvState keeps its previous value on
        // failure.
        return
    }
    cardCvvState.value = value
}
