/*
 * Coroutine exception handler for the check request. It ends progress and runs the base model's
 * network-error checks and parsing. It also posts checkError so observers of the statement details
 * screen learn the check failed.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: StatementDetailsViewModelImpl

) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This is the one step beyond the generic handlers; the channels and installment handlers
        // never touch checkError.
        viewModel.checkError.postValue(Unit)
        model.onEndProgress.value = Unit
    }

}
