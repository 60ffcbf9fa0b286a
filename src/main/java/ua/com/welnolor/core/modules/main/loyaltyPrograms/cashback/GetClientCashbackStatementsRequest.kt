/*
 * Fetches the cashback statements for one id through the view model's use case. Before publishing
 * the result to clientCashbackStatementsLD, it stamps every transaction with the given iconUrl and
 * the statement's condition. Progress signals and failure handling follow the same flag rules as
 * the other cashback request classes.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetClientCashbackStatementsRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CashbackViewModelImpl,
        private val id: String,
        private val iconUrl: String?
) {
    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            // The single id is wrapped in a one-element list. The loop below is skipped when
            // transactions is null, and a null iconUrl is copied as null.
            val statements = viewModel.loyaltyProgramsUseCase.getClientCashbackStatements(listOf(id))
            // Each transaction gets the icon and the condition of its statement
            statements.transactions?.forEach { transactionResponseBody ->
                transactionResponseBody.iconUrl = iconUrl
                transactionResponseBody.condition = statements.condition
            }
            // This is reached only after the fetch and the transaction loop have both succeeded.
            // If either one throws, onFailure ends progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            statements
        }.onSuccess {
            viewModel.clientCashbackStatementsLD.value = it
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            // Sent whatever the flags are, after the error has been handled.
            model.onEndProgress.value = Unit
        }
    }
}
