/*
 * Loads a card's spending-control settings through commonWalletUseCase and posts the result to
 * spendingControlSettingsLiveData on CardSettingsViewModelImpl. Progress events wrap the load. A
 * failed load is reported through the model's network-error handling, and nothing is posted.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SpendingControlRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val impl: CardSettingsViewModelImpl,
        private val hashPan: String
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.setValue(Unit)

        val data = try {
            val data = impl.commonWalletUseCase.getCardSpendingControl(hashPan)

            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)

            data
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            // Rethrown before any error reporting, so a cancelled coroutine ends without a parsed
            // error.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.setValue(Unit)
            // Skips the post below, so observers keep their previous value.
            return
        }

        // Published outside the guarded block: failures here are not treated as request errors
        impl.spendingControlSettingsLiveData.postValue(data)
    }
}
