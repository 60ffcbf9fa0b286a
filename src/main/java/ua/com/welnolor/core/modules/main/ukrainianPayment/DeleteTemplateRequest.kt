/*
 * Deletes the template passed as the first param through instantPaymentsUseCase, reloads the
 * instant templates on success, and on failure ends progress and sends the error to the network
 * error checks.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.payments.model.PaymentTemplateInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

object DeleteTemplateRequest : ComponentInLineRequest{
    override suspend fun BaseViewModel.invoke(
        exceptionHandler: CoroutineExceptionHandler?,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        impl: UkrainianPaymentTemplatesViewModelImpl,
        vararg params: Any?
    ) {
        if (showProgress) onStartProgress.value = Unit
        runCatching {
            // params[0] must be a PaymentTemplateInfo; a failed cast is caught and handled like a
            // failed request.
            impl.instantPaymentsUseCase.deleteTemplate(
                (params[0] as PaymentTemplateInfo).id
            )
            if (showProgress ||
                forceEndProgress) onEndProgress.value = Unit
        }.onSuccess {
            // Refetches the instant templates so the list shows the deletion.
            impl.getInstantTemplates(
                1,
                20
            )
        }.onFailure { e: Throwable ->
            if (showProgress ||
                forceEndProgress) onEndProgress.value = Unit
            // Cancellation is rethrown rather than parsed as a network error.
            if (e is CancellationException) throw e
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }
    }
}
