/*
 * Calls the use case to edit a regular payment and wraps the call in progress signals on the
 * BaseViewModel. On success it posts Unit to addRegularPaymentLiveData; on failure it sends the
 * error to the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun editRegularPaymentRequest(
    model: BaseViewModel,
    viewModel: RegularPaymentsViewModelImpl,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    type: String,
    paymentId: String,
    dateStart: String?,
    period: String?,
    hashPan: String?,
    amount: String?,
    additional: AdditionalRegularPaymentInfoModel?
) {
    // With showProgress false and forceEndProgress true, no start signal is sent, but the end
    // signal still is.
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        viewModel.useCase.editRegularPayment(
            type,
            paymentId,
            dateStart,
            period,
            hashPan,
            amount,
            additional
        )
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    }.onSuccess {
        viewModel.addRegularPaymentLiveData.postValue(Unit)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Progress has already ended by this point; rethrowing lets cancellation propagate instead
        // of being parsed as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
