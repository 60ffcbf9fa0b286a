/*
 * Coroutine exception handler that ends progress and passes an uncaught failure to the base view
 * model's network-error checks and parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckOtherDepositsExceptionHandler(
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val baseViewModel: BaseViewModel,
    val fragmentViewModel: FragmentEnvironmentViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(exception)
        // The fragment and base view models both get an end-progress signal here regardless of the
        // flags, so spinners started by either are cleared after a failure.
        fragmentViewModel.onEndProgress.value = Unit
        baseViewModel.onEndProgress.value = Unit
    }

}
