/*
 * Coroutine exception handler for the installment short-flow request. When it is placed in a
 * coroutine's context, it receives failures the coroutine does not catch and reports them to the
 * view model, ending any progress indicator.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class FragmentEnvironmentViewModelImplInstallmentShortFlowExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This runs whatever the flags are, so when either flag is set the end-progress signal is
        // sent twice.
        model.onEndProgress.value = Unit
    }
}
