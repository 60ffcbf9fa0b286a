/*
 * Suspend block used as a coroutine body that runs the confirm-exchange use case on
 * DepositsViewModelImpl. It drives the progress indicator of the shared BaseViewModel, posts the
 * BaseConfirm result to depositConfirmExchangeRef, and sends any failure through the model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.confirm.model.BaseConfirm
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmExchangeRequest(
    private val showProgress: Boolean, private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: DepositsViewModelImpl
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (showProgress) model.onStartProgress.value = Unit
        // runCatching turns a thrown exception into a failed Result, so the failure branch below
        // deals with errors.
        val result = kotlin.runCatching {
            viewModel.newDepositUseCase.confirmExchange().also {
                // This runs only if confirmExchange returns normally, and a throw skips it.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }
        result.onSuccess {
            viewModel.depositConfirmExchangeRef.postValue(it as BaseConfirm)
        }
        result.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(it)

            model.onEndProgress.value = Unit
        }
    }
}
