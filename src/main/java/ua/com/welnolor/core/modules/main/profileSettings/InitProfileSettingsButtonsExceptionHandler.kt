/*
 * Coroutine exception handler for the profile-settings buttons. On an uncaught failure it ends
 * progress, passes the exception to the base model's network-error handling, and then rebuilds the
 * buttons from the view model's current data.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class InitProfileSettingsButtonsExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel,
        private val viewModel: ProfileSettingsViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Rebuilds the buttons from the enemyLossesModel and profileSettings the view model
        // already holds, so a failed load still leaves a usable set of buttons.
        viewModel.initProfileSettingsButtons(viewModel.enemyLossesModel, viewModel.profileSettings)
        model.onEndProgress.value = Unit
    }
}
