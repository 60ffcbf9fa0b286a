/*
 * Sends one card security setting (hashPan, action, isChecked) to the settings repository between
 * the view model's progress start and end signals. forceEndProgress lets it end progress that it
 * did not start.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SendSettingsExecutor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: CardSettingsViewModelImpl,
    private val hashPan: String,
    private val action: String,
    private val isChecked: Boolean
) {

    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        try {
            impl.changeCardSettingRepository.setSecuritySetting(hashPan, action, isChecked)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after the end signal so the coroutine stops; other errors
            // are reported through the view model and not rethrown.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
