/*
 * Coroutine exception handler for the commission request. It ends progress on the given model,
 * passes the exception to its network-error check and parsing, and posts false to
 * getCommissionErrorLiveData.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCommissionExceptionHandler(key: CoroutineExceptionHandler.Key, private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel, private val creditsViewModel: CreditsViewModelImpl) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // The value posted is always false; only the model's parser receives the exception itself.
        creditsViewModel.getCommissionErrorLiveData.postValue(false)
        model.onEndProgress.value = Unit
    }
}
