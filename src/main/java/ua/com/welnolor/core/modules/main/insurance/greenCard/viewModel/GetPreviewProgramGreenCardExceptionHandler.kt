/*
 * Coroutine exception handler for the program preview load, installed under the key its caller
 * passes; an uncaught exception ends the model's progress and is handed to checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetPreviewProgramGreenCardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // forceEndProgress lets the spinner close here even when showProgress is false.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
