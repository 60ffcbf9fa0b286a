/*
 * Coroutine exception handler for loading transactions. When a coroutine fails, it ends the view
 * model's progress, runs the view model's network-error check, and posts the parsed error to
 * getTransactionsErrorLiveData on MyCarViewModelImpl.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTransactionsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: MyCarViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * CancellationException never reaches a CoroutineExceptionHandler, so unlike the onFailure
     * path in loadTransactions there is nothing to rethrow here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        val e = model.parseNetworkError(exception)
        // Observers of getTransactionsErrorLiveData receive whatever parseNetworkError returns for
        // this exception.
        impl.getTransactionsErrorLiveData.postValue(e)
        model.onEndProgress.value = Unit
    }
}
