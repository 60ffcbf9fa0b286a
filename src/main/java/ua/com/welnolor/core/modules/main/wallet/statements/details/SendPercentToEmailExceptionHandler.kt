/*
 * Ends the progress indicator and passes a failed coroutine's exception to the given view model's
 * network-error handling. It registers under the CoroutineExceptionHandler key, so a coroutine
 * that carries it in its context sends uncaught failures here.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendPercentToEmailExceptionHandler constructor(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This final call runs unconditionally, so progress ends even when neither flag is set.
        model.onEndProgress.value = Unit
    }
}
