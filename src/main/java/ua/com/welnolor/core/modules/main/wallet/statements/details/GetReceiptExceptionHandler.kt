/*
 * Catches exceptions left uncaught by a coroutine it is attached to and hands them to the given
 * BaseViewModel. It ends progress when either flag is set, runs the model's network check and
 * error parsing, then ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetReceiptExceptionHandler(private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This emission is unconditional, so progress closes even when both flags are false; with
        // a flag set, observers get onEndProgress twice.
        model.onEndProgress.value = Unit
    }
}
