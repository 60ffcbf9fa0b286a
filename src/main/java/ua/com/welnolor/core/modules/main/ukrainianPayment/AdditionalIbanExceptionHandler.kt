/*
 * Coroutine exception handler that reports an uncaught coroutine failure to the BaseViewModel:
 * progress ends, the exception goes through network-error checking and parsing, and progress ends
 * again.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AdditionalIbanExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With showProgress false and forceEndProgress true, onEndProgress is set twice; with both
        // flags false, it is set once, after parsing.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
