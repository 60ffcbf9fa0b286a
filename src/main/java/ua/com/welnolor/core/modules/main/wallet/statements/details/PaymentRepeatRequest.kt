/*
 * Repeats an archived transaction's payment through the payment use case on
 * StatementDetailsViewModelImpl, then routes the response by its repeat type. MOBILE repeats go to
 * checkMobile, and every other type is sent by PaymentRepeatNotifier in a new coroutine on the
 * view model's scope. Progress is started and ended on the base model. A failure follows the same
 * end-progress and network-error steps as PaymentRepeatExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import androidx.lifecycle.viewModelScope
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.PaymentRepeatType
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PaymentRepeatRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,
    private val transaction: TransactionModel,
    private val isRegularCommunal: Boolean
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            val response = viewModel.paymentUseCase.repeatPayment(transaction.archiveRef ?: "")
            // Progress ends before the response is routed, so checkMobile or the notifier runs
            // after the indicator has already closed.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            response
        }.onSuccess { response ->
            if (response.repeatType == PaymentRepeatType.MOBILE) viewModel.checkMobile(response)
            else {
                viewModel.viewModelScope.launch {
                    PaymentRepeatNotifier(viewModel, response, isRegularCommunal).send()
                }
            }
        }
            .onFailure { throwable ->
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(throwable)
                model.onEndProgress.value = Unit
            }
    }
}
