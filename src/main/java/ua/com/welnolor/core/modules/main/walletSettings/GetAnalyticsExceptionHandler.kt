/*
 * Defines a coroutine exception handler with the same steps as the request-and-update handler: it
 * ends progress, checks the network state and parses the throwable.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class GetAnalyticsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // The network check runs before parsing, and the emission below ends progress whatever the
        // flags are.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
