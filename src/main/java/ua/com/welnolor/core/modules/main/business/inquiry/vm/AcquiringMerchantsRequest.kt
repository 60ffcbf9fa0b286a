/*
 * Fetches acquiring terminals through the use case, maps each one to its UI model and delivers the
 * list through a single-shot event. A failure is routed through the same progress-ending and
 * network-error steps as the matching exception handler.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.toUI
import ua.com.welnolor.utils.SingleLiveEvent

internal class AcquiringMerchantsRequest(
    private val showProgress: Boolean,
    val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FopInquiryViewModelImpl,
    private val event: SingleLiveEvent<List<AcquiringTerminalUI>>
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // Ending progress inside the try block means it stops before the event is posted on
            // success.
            val terminals = impl.accountDocumentsUseCase.getAcquiringTerminals().map { it.toUI() }
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            terminals
        }
            .onSuccess { terminals ->
                event.postValue(terminals)
            }
            .onFailure { ex ->
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                model.checkNetworkError()
                model.parseNetworkError(ex)
                // After any failure progress ends here, even when neither flag was set.
                model.onEndProgress.value = Unit
            }
    }
}
