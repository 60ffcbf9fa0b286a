/*
 * Installed in a coroutine context, it catches uncaught failures of the cities request. It reports
 * them through the model's network error checks and always ends the progress indicator.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Being an AbstractCoroutineContextElement keyed by CoroutineExceptionHandler.Key lets this object
 * be added to a coroutine context as its exception handler.
 */
class GetCitiesExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

         // With either flag set, end progress fires here and again after parsing, so a single
         // failure can send two end events.
         if (showProgress || forceEndProgress) {
             model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // currently force-hide loader for all exceptions
        model.onEndProgress.value = Unit
    }
}
