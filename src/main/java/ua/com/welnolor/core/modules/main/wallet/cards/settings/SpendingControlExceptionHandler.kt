/*
 * Reports an uncaught coroutine failure from a spending-control call to a BaseViewModel. It ends
 * progress, runs the model's network check and passes the exception to parseNetworkError. It is
 * installed as a context element keyed by CoroutineExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SpendingControlExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Progress is ended here when either flag is set, and it is ended once more after parsing
        // whatever the flags are.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.setValue(Unit)
    }
}
