/*
 * Asks for a payment to be repeated by its id and routes the result. Mobile repeats go to the
 * archive view model's mobile check, and every other type is emitted on its repeat-payment flow.
 * Progress and failure handling match the load-more request.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.viewModelScope

import com.example.domain.commonwallet.model.PaymentRepeatType

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class RepeatPaymentRequestLambda(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val archiveViewModel: PaymentsArchiveViewModelImpl,
    private val paymentId: String
) {
    suspend fun execute() {
        if (showProgress) viewModel.onStartProgress.value = Unit

        runCatching {
            archiveViewModel.paymentUseCase.repeatPayment(paymentId).also {
                if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
            }
        }.onSuccess {
            // Only the MOBILE repeat type takes this branch.
            if (it.repeatType == PaymentRepeatType.MOBILE) {
                archiveViewModel.checkMobile(
                    it
                )
            } else {
                // The emission runs in a new coroutine on the archive view model's own scope, so
                // it is tied to that scope's lifetime.
                archiveViewModel.viewModelScope.launch {
                    archiveViewModel.repeatPaymentData.emit(it)
                }
            }
        }.onFailure { e ->
            if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
            viewModel.checkNetworkError()
            viewModel.parseNetworkError(e)
            viewModel.onEndProgress.value = Unit
        }
    }
}
