/*
 * Coroutine exception handler, keyed by the caller's key, that turns an uncaught failure into the
 * given view model's error handling and progress-end signal.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateGreenCardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This is sent regardless of the flags, so with either flag true the end is signalled
        // twice, and with both false only once.
        model.onEndProgress.value = Unit
    }
}
