/*
 * Acts as a coroutine exception handler for the send-thanks flow, under the key it receives. On
 * any exception it ends progress and lets the model check and parse the network error. It then
 * posts finishFlyerFlow, so a failure closes the flyer flow.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendThanksExceptionHandler(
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
        viewModel.finishFlyerFlow.postValue(Unit)
        // Progress ends here even when progress and force are both false.
        model.onEndProgress.value = Unit
    }
}
