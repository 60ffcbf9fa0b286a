/*
 * A coroutine context element that handles uncaught exceptions for the branches request. It may
 * end progress first, passes the exception to the model's network error handling, and then always
 * hides the loader.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The key's type admits only CoroutineExceptionHandler.Key, so coroutines find this element where
 * they look for an exception handler.
 */
class GetBranchesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // With either flag set, end progress is sent here and again after parsing, so observers
        // can get two end events for one failure.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // currently force-hide loader for all exceptions
        model.onEndProgress.value = Unit
    }
}
