/*
 * Coroutine exception handler that, after an uncaught failure, ends progress and passes the
 * exception to the base view model's network-error checks and parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckVygodaCashbackExceptionHandler(
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val baseViewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(exception)
        // This is sent regardless of the flags, so progress ends even when neither showProgress
        // nor forceEndProgress is set.
        baseViewModel.onEndProgress.value = Unit
    }

}
