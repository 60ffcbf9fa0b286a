/*
 * Coroutine exception handler that ends progress and hands an uncaught exception to the view
 * model's network-error helpers, in the same order as the CVV request's catch block.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCvvNewExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean = false,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent regardless of the flags, so progress ends even when neither was set.
        model.onEndProgress.value = Unit
    }
}
