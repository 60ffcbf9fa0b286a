/*
 * Sets whether one account, picked by id and type, is included in the total balance, using the
 * same progress and error flow as the card sort request.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletSettingsViewModelImpl.updateTotalBalanceAccountSettingsRequest(
        showProgress: Boolean,
        model: BaseViewModel,
        forceEndProgress: Boolean,
        accountId: String,
        accountType: String,
        includeInBalance: Boolean
) {
    if (showProgress)
        model.onStartProgress.value = Unit

    try {
        walletSettingsRepository.updateTotalBalanceAccountSettings(accountId, accountType, includeInBalance)

        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
    } catch (e: Throwable) {
        // Progress ends before the cancellation check, so a cancelled update still clears the
        // indicator when showProgress or forceEndProgress is set.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        // Rethrowing keeps cancellation out of parseNetworkError and lets it propagate to the
        // caller.
        if (e is CancellationException)
            throw e

        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
