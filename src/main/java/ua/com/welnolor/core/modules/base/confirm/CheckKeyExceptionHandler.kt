/*
 * Handles an uncaught coroutine failure of the check-key step by ending progress, running the view
 * model's network check and passing the exception to its error parser, whose result is not used.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CheckKeyExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This line runs whatever the flags are, so end-of-progress is signalled once, or twice
        // when either flag is set.
        model.onEndProgress.value = Unit
    }
}
