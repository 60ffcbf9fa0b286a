/*
 * Fetches a further page of instant payment templates and publishes the response to
 * moreTemplatesLiveData. Progress starts and ends by the same flag rules as loadInstantTemplates.
 * A cancellation ends progress and is rethrown, while any other error is passed straight to
 * MoreTemplatesExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun UkrainianPaymentTemplatesViewModelImpl.loadMoreTemplates(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    pageNumber: Int,
    pageSize: Int
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        instantPaymentsUseCase.getTemplates(pageNumber, pageSize)
            .also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
    }
        .onSuccess {
            moreTemplatesLiveData.value = it
        }
        .onFailure {
            if (it is CancellationException) {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                throw it
            }
            // The handler is called directly with an empty context rather than installed in a
            // scope, so its handling runs synchronously here.
            MoreTemplatesExceptionHandler(showProgress, forceEndProgress, model)
                .handleException(EmptyCoroutineContext, it)
        }
}
