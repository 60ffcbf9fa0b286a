/*
 * Coroutine exception handler for car search: when a coroutine fails with an uncaught exception,
 * it ends progress, runs the model's network check and passes the exception to the model's error
 * parsing.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CarSearchOsagoExceptionHandler(key: CoroutineExceptionHandler.Key,
                                   private val showProgress: Boolean,
                                   private val forceEndProgress: Boolean,
                                   private val model: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // Ends progress early only when this request was told to manage it.
        if(showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
