/*
 * Coroutine exception handler, keyed by the supplied key, that hands an uncaught failure to the
 * view model's network error handling and ends its progress.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateOsagoNewExceptionHandler(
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
        // This is emitted regardless of the flags, so with either flag true the end signal is sent
        // twice, and with both false it is sent once.
        model.onEndProgress.value = Unit
    }
}
