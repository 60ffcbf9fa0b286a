/*
 * Coroutine exception handler for the car money variants request. It ends progress on the given
 * model and passes the exception to that model's network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCarMoneyVariantsExceptionHandler(key: CoroutineExceptionHandler.Key, private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel, private val creditsViewModel: CreditsViewModelImpl) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // The end of progress is also posted on the credits view model, so observers of either
        // object leave the loading state.
        creditsViewModel.onEndProgress.postValue(Unit)
        model.onEndProgress.value = Unit
    }

}
