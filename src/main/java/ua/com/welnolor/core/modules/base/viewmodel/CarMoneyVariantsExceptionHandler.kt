/*
 * A coroutine exception handler for the car money variants flow that ends progress, runs the base
 * model's network check and parses the failure.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CarMoneyVariantsExceptionHandler(
    handler: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    /**
     * The context argument is ignored, and only the exception reaches the base model.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        with(model) {
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
    }

}
