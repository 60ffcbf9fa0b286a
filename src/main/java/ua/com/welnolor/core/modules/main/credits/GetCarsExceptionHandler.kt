/*
 * Coroutine exception handler for the cars request. It ends progress on the given model when
 * showProgress or forceEndProgress is set, then passes the exception to the model's network-error
 * check and parsing, then sets onEndProgress unconditionally.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCarsExceptionHandler(key: CoroutineExceptionHandler.Key, private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
