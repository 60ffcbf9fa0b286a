/*
 * Coroutine exception handler for the locked-transactions load. On an uncaught failure it closes
 * the progress indicator and passes the error to the shared view model's network-error handling.
 * It then posts a back-navigation event on impl.goBack.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class LockedTransactionExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.goBack.postValue(Unit)
        // Runs whatever the flags are, so even with both flags false one end-progress event is
        // still sent.
        model.onEndProgress.setValue(Unit)
    }
}
