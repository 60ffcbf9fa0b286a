/*
 * Coroutine exception handler, keyed by the supplied key, that reports an uncaught failure through
 * the view model and then ends its progress indicator.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateMiniCaskoExceptionHandler(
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
        // This is sent unconditionally, so progress ends even when neither flag was set; with
        // either flag true it is the second end signal.
        model.onEndProgress.value = Unit
    }
}
