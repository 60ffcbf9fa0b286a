/*
 * Suspending extension that fetches the certificate inside runCatching, then either posts the
 * result or sends the failure through the base model's error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

// Loads the full loan repayment certificate and posts it together with the title for preview.
internal suspend inline fun FopInquiryViewModelImpl.requestFullLoanCertificate(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    title: String,
) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching also catches CancellationException, which the failure branch rethrows so that
    // coroutine cancellation still propagates.
    val result = kotlin.runCatching {
        val res = accountDocumentsUseCase.getFullLoanRepaymentCertificate()
        // This line is reached only after a successful fetch, so on failure progress is ended in
        // the failure branch instead.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        return@runCatching res
    }
    result.onSuccess {
        // Posts a Pair of the certificate and the title.
        showContractPreviewLD.postValue(it to title)
    }.onFailure { error ->
        if (error is CancellationException) throw error
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(error)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    }
}
