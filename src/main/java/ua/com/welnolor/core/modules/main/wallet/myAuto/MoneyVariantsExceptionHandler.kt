/*
 * A coroutine context element that reacts to an uncaught exception in the coroutine. It ends
 * progress on the given BaseViewModel and passes the exception to its network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MoneyVariantsExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * Coroutines do not deliver CancellationException to such a handler, so no cancellation check
     * is needed here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
