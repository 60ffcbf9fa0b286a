/*
 * An uncaught exception handler for coroutines that load cash orders. It ends progress, runs the
 * model's network error check and parse, and then hides the loader unconditionally.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Passing CoroutineExceptionHandler.Key as the key puts this handler where coroutine machinery
 * looks up exception handlers.
 */
class GetCashOrdersExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {


        // When a flag is set, this signal is sent in addition to the unconditional one sent after
        // parsing.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // currently force-hide loader for all exceptions
        model.onEndProgress.value = Unit
    }
}
