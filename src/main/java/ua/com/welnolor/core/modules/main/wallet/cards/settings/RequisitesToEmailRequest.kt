/*
 * Sends a card's requisites to an email address through the repository held by
 * CardSettingsViewModelImpl, with the model's progress events around the call. A failure other
 * than cancellation goes to the model's network-error handling and does not propagate.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class RequisitesToEmailRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val impl: CardSettingsViewModelImpl,
        private val hashPan: String,
        private val email: String
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.setValue(Unit)

        try {
            impl.changeCardSettingRepository.sendRequisitesToEmail(hashPan, email)

            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)

        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            // Cancellation is rethrown so the calling coroutine still stops; every other error is
            // checked and parsed by the model.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.setValue(Unit)
        }
    }
}
