/*
 * Coroutine exception handler for the EDS flow: it ends progress, passes the exception to the
 * model's network-error handling and also ends progress on the confirm view model, without posting
 * any confirmation error.
 */
package ua.com.welnolor.core.modules.base.confirm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EdsConfirmationExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val confirmViewModel: BaseConfirmViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // postValue hands the update to the main thread, so this works from whichever thread the
        // handler runs on.
        confirmViewModel.onEndProgress.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
