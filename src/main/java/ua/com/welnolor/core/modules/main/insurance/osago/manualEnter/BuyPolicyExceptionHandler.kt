/*
 * Coroutine exception handler for the purchase request: it ends progress, runs the model's network
 * check and hands the exception to the model's error parsing, posting no message to a screen
 * stream.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Built with CoroutineExceptionHandler.Key so the context registers it as the exception handler.
 */
class BuyPolicyExceptionHandler(key: CoroutineExceptionHandler.Key,
                                        private val showProgress: Boolean,
                                        private val forceEndProgress: Boolean,
                                        private val model: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if((showProgress || forceEndProgress)){
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
