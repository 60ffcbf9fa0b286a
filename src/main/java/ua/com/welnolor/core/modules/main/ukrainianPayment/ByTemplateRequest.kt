/*
 * Fetches a template by id from the instant-payments use case and hands the response to
 * searchCompaniesResult. Progress starts only when showProgress is set. Failures other than
 * cancellation go to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun byTemplateRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: UkrainianPaymentTemplatesViewModelImpl,
    id: String,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val response = impl.instantPaymentsUseCase.getByTemplate(id)
        // The end-progress signal is sent before the result is handed on, so searchCompaniesResult
        // runs with progress already cleared.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        response
    }.onSuccess { response ->
        impl.searchCompaniesResult(response)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown instead of being reported as a network error, so the coroutine
        // stays cancelled.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
