/*
 * Runs the card-statement use case's checkCancelPayment for three nullable identifiers and posts
 * its result to checkCancelModel. Progress starts only when showProgress is set. Failures are
 * caught by runCatching and passed to the base model's network-error handling rather than leaving
 * execute.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CheckCancelPaymentRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,
    private val transactionId: String?,
    private val beatlesId: String?,
    private val transactionTime: String?
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            viewModel.cardStatementUseCase.checkCancelPayment(
                transactionId,
                beatlesId,
                transactionTime
            ).also {
                // Runs only when checkCancelPayment returns, before the result is posted.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            viewModel.checkCancelModel.postValue(it)
        }.onFailure {
            model.apply {
                // Either flag ends progress here, and onEndProgress is set again after the error
                // is parsed.
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
