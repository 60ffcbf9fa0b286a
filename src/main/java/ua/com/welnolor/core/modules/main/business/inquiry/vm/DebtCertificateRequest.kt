/*
 * Requests a debt certificate link for one card hash and posts it to the view model's LiveData,
 * with optional progress signalling on the shared BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class DebtCertificateRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FopInquiryViewModelImpl,
    private val hashPan: String
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            val link = impl.accountDocumentsUseCase.getDebtCertificate(hashPan)
            // Progress ends before the link is posted. A throw from the use case skips this line,
            // and the failure branch ends progress instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            link
        }.onSuccess { link ->
            impl.debtCertificateLinkLD.postValue(link)
        }.onFailure {
            // Cancellation is rethrown so that it propagates to the coroutine instead of being
            // reported as a network error.
            if (it is CancellationException) throw it
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
}
