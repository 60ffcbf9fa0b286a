/*
 * Ends progress and reports errors when a coroutine fails while fetching a GPay frame. The steps
 * are a conditional end-progress, a network check, error parsing, and then a final end-progress.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to handle exception get gpay frame.
 *
 */
class GetGPayFrameHandler(
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This last signal fires regardless of showProgress and forceEndProgress, so progress ends
        // on every handled failure.
        model.onEndProgress.value = Unit
    }
}
