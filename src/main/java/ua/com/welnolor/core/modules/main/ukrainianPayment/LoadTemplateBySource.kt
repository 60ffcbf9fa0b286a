/*
 * Loads the templates for a given source from ukrainianPaymentsUseCase and posts them to
 * templatesLiveData. It follows the same pattern as loadMoreTemplates: progress starts when
 * showProgress is set and ends after the call when either flag is set. Cancellation is rethrown
 * after ending progress, and other failures are delegated to TemplateBySourceExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun UkrainianPaymentTemplatesViewModelImpl.loadTemplateBySource(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    source: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        ukrainianPaymentsUseCase.getTemplatesBySource(source)
            .also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }
        .onSuccess {
            templatesLiveData.postValue(it)
        }
        .onFailure {
            // Progress is ended before rethrowing, because the rethrow skips the handler that
            // would otherwise end it.
            if (it is CancellationException) {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                throw it
            }
            TemplateBySourceExceptionHandler(showProgress, forceEndProgress, model)
                .handleException(EmptyCoroutineContext, it)
        }
}
