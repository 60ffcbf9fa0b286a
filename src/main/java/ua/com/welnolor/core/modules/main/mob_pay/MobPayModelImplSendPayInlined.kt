package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends a mobile top-up payment, shows or hides progress, posts the result on success and reports any error.
 */
suspend fun sendPayInlined(
    modelImpl: MobPayModelImpl,
    viewModel: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    number: String,
    amount: String,
    hashPan: String,
    topupper: String,
    denominationId: String,
    paymentId: String
) {
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }
    // runCatching catches every Throwable, so any failure of sendPay reaches the error branch
    // below; only cancellation is rethrown from there.
    val result = runCatching {
        val payment = modelImpl.useCase.sendPay(number, amount, hashPan, topupper, denominationId, paymentId)
        // Skipped when sendPay throws; the failure branch then ends progress.
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        payment
    }

    if (result.isSuccess) {
        // The payment result is posted only on success; a failure leaves sendPayLiveData
        // unchanged.
        modelImpl.sendPayLiveData.postValue(result.getOrThrow())
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        if (exception is CancellationException) throw exception
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // Runs whatever the flags are, so a failed payment always ends progress.
        viewModel.onEndProgress.value = Unit
    }
}
