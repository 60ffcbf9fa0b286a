/*
 * Handles a failed request coroutine by ending progress and passing the exception to the view
 * model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class RequestExceptionHandler(
    private val showProgress: Boolean = false,
    private val forceEndProgress: Boolean = false,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // If showProgress or forceEndProgress is true, onEndProgress is set here and again below,
        // so observers get two events.
        if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.setValue(Unit)
    }
}
