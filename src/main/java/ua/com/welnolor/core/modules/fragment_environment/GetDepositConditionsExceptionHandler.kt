/*
 * Coroutine exception handler that ends progress and passes the failure to the model's
 * network-error checks, taking the same steps as the catch block of getDepositConditionsRequest.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetDepositConditionsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)

        // Ends progress unconditionally, so the indicator is cleared even when both flags are
        // false and the first end signal was skipped.
        model.onEndProgress.value = Unit
    }
}
