/*
 * Looks up an IBAN by the contact's phone through the instant-payments use case and publishes the
 * response on additionalIbanLiveData. Progress starts only when showProgress is set. Failures go
 * through the shared view model's error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.tools.models.ToolsContact
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun ibanByPhoneRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: UkrainianPaymentTemplatesViewModelImpl,
    contact: ToolsContact
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // The response is published with postValue, which works from any thread and reaches observers
    // later on the main thread.
    runCatching {
        val response = impl.instantPaymentsUseCase.getIbanByPhone(contact.phone)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        response
    }.onSuccess { response ->
        impl.additionalIbanLiveData.postValue(response)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown so the job stays cancelled; only other failures reach
        // network-error parsing.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
