/*
 * Handles an uncaught exception from a coroutine like the failure branch of
 * checkVygodaCashbackRequest, with no logging and no signal posted on the view model.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class StatementDetailsViewModelImplCheckVygodaCashbackExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        // The parsed result is discarded, so only the call's own effects on the model remain.
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
