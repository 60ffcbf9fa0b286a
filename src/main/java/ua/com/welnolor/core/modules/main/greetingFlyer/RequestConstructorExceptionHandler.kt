/*
 * Acts as a coroutine exception handler for the commission (constructor) request, under whatever
 * key it is given. It ends progress, lets the model check and parse the error, then clears the
 * commission loader and disables the button.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class RequestConstructorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val progress: Boolean,
    private val force: Boolean,
    private val model: BaseViewModel,
    private val viewModel: GreetingFlyerViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (progress || force) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Without this reset the commission loader would keep showing after a failed request.
        viewModel.commissionLoaderState.value = false
        viewModel.btnState.value = false
        model.onEndProgress.value = Unit
    }
}
