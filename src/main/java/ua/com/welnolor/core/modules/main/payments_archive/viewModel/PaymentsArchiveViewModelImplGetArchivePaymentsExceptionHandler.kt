/*
 * Exception handler for loading archive payments: on failure it ends the model's progress, has the
 * model check and parse the network error, and keeps no message; unlike the check-mobile handler
 * it neither logs nor touches the archive view model.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PaymentsArchiveViewModelImplGetArchivePaymentsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Unconditional, so with either flag on the model's end-progress fires twice.
        model.onEndProgress.setValue(Unit)
    }
}
