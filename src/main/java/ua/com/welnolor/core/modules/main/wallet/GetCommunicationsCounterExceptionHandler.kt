/*
 * Installed in a coroutine context under the CoroutineExceptionHandler key, it receives uncaught
 * failures and turns them into model calls. These are an optional end-of-progress signal, the
 * network-error check, error parsing and then a final end signal.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCommunicationsCounterExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
): AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Either flag requests this early end signal, and the later one fires unconditionally.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
