/*
 * Coroutine exception handler for PIN confirmation that mirrors the failure branch of
 * confirmationRequiredEdsPin. It hides progress on the model, runs the network-error check and
 * parsing on the exception, and signals end of progress to the confirm view model.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmationRequiredEdsPinExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val confirmViewModel: BaseConfirmViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // hide progress
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        // postValue lets this signal be sent off the main thread.
        confirmViewModel.onEndProgress.postValue(Unit)

        model.onEndProgress.value = Unit
    }

}
