/*
 * Serves as the CoroutineExceptionHandler element for refill-card loading. When a coroutine that
 * holds it fails with an uncaught exception, it ends the progress according to the flags, runs the
 * network-error check, parses the exception, and then sends one more end signal.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetRefillCardsExceptionHandler (
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    /**
     * Ends the progress and reports the uncaught error.
     */
    override fun handleException(
        context: CoroutineContext, exception: Throwable
    ) {
        if (this.showProgress || this.forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // The check runs before parseNetworkError, which is the same order the request classes use
        // on failure.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
