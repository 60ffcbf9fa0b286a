/*
 * Cancels a payment through the view model's card-statement use case, passing the three nullable
 * identifiers as given. The call's result is not used: success only ends progress, while a failure
 * caught by runCatching ends progress and goes to the base model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CancelPaymentRequest(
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
            viewModel.cardStatementUseCase.statementCancelPayment(
                transactionId,
                beatlesId,
                transactionTime
            )
            // Skipped when the cancel call throws, and onFailure then ends progress.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }.onFailure {
            model.apply {
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
