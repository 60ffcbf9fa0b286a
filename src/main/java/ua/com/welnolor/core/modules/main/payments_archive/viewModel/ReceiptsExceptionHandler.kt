/*
 * Handles receipt-loading failures the same way HouseholdsExceptionHandler handles its own: an
 * optional end of progress, the network check, error parsing, then an end-of-progress signal sent
 * every time.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The key passed to the context element is the one coroutine contexts use to find this handler.
 */
class ReceiptsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    public override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
