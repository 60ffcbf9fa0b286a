/*
 * Sends a coroutine's uncaught exception to the view model's network error checks and ends its
 * progress. As a context element under the CoroutineExceptionHandler key, it takes the place of
 * any other handler already in that context.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CardDesignsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This runs whatever the flags are, so a failure always sends at least one end signal, and
        // two when a flag is set.
        model.onEndProgress.value = Unit
    }
}
