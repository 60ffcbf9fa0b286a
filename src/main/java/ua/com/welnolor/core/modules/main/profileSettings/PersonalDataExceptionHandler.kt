/*
 * Coroutine exception handler for the personal-data request. On an uncaught exception it ends
 * progress, runs the model's network-error checks, and switches off the view model's
 * actualization-buttons loader.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PersonalDataExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: ProfileSettingsViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * The optional end signal runs first, then the error checks. The loader flag is cleared before
     * the final end-of-progress signal, which always fires, so it fires twice when either flag is
     * true.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.actualizationButtonsLoader.value = false
        model.onEndProgress.value = Unit
    }
}
