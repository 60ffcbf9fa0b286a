/*
 * Fetches the acquiring statement link for one terminal over a date range and emits it into the
 * view model's statement link flow. Progress start and end are signalled on the base view model,
 * and any thrown error goes to its network error handling instead.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI

/**
 * Loads the acquiring statement link for the terminal and publishes it.
 * Request failures are reported through the view model's network error handling.
 */
suspend fun acquiringStatementRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FopInquiryViewModelImpl,
    dateBegin: String,
    dateEnd: String,
    terminal: AcquiringTerminalUI
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val link = try {
        val link = impl.accountDocumentsUseCase.getAcquiringStatement(
            dateBegin,
            dateEnd,
            terminal.id
        )
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        link
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        // Returning here skips the emit, so flow collectors get nothing for a failed request.
        return
    }
    impl.selectedTerminalStatementLinkFlow.emit(link)
}
