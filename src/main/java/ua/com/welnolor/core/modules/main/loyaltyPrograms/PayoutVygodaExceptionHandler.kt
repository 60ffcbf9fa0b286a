/*
 * Coroutine exception handler that hands an uncaught throwable to a BaseViewModel: it signals end
 * of progress, runs the model's network check, then parses the throwable.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PayoutVygodaExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // When either flag is set, end of progress is signalled twice, once here and once after
        // parsing.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
