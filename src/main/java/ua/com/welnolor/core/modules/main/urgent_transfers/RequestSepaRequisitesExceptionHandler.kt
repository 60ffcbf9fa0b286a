/*
 * Coroutine exception handler with the same steps as its siblings: end progress when either flag
 * is set, check the network, parse the exception, then end progress once more.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class RequestSepaRequisitesExceptionHandler(private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This final signal does not depend on the flags.
        model.onEndProgress.value = Unit
    }
}
