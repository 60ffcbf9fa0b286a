/*
 * Catches uncaught throwables from the cancel coroutine: it ends progress, runs the view model's
 * network check and error parsing, then ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CancelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // Ending progress here depends on the flags; the block below signals the end again
        // whatever they are, so observers can see it twice.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.run {
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
    }
}
