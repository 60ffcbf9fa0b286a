/*
 * Runs one company search for a query as a suspend call. It optionally starts progress, asks the
 * payments use case for matches and passes a result to the view model's searchCompaniesResult. Any
 * failure goes to the base view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SearchCompaniesRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: UkrainianPaymentTemplatesViewModelImpl,
    private val query: String
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            // The search type is fixed to "requisites". Progress ends inside the try block, so on
            // success the indicator closes before the result is delivered.
            viewModel.ukrainianPaymentsUseCase.searchCompanies("requisites", query).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess { result ->
            viewModel.searchCompaniesResult(result)
        }.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // runCatching also catches CancellationException. Rethrowing it keeps coroutine
            // cancellation working instead of reporting it as a network error.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
    }
}
