/*
 * Coroutine exception handler that ends the progress indicator on the given view model and passes
 * the exception to its network-error checks.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TransferToCardUpdateTemplateBottomSheetHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if(showProgress || forceEndProgress)model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sets onEndProgress regardless of the flags, so the end signal reaches observers even
        // when neither flag is set.
        model.onEndProgress.value = Unit
    }

}
