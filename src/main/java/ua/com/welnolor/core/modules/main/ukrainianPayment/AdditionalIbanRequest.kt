/*
 * Loads additional IBANs for a contact's phone through the instant-payments use case and passes
 * the list, the selected template and the fragment manager to selectAdditionalIban. Progress
 * starts only when showProgress is set. The end-progress signal is sent once the call returns or
 * fails, and failures go to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import androidx.fragment.app.FragmentManager
import kotlin.coroutines.cancellation.CancellationException

import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun additionalIbanRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: UkrainianPaymentTemplatesViewModelImpl,
    contact: ToolsContact,
    selectedTemplate: ToolsContact,
    fragmentManager: FragmentManager,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val response = impl.instantPaymentsUseCase.getAdditionalIban(contact.phone)
        // Progress ends here, before selectAdditionalIban runs, so any UI it opens is not covered
        // by the progress indicator.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        response
    }.onSuccess { response ->
        impl.selectAdditionalIban(
            selectedTemplate,
            response as ArrayList<AdditionalIban>,
            fragmentManager
        )
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // runCatching also traps coroutine cancellation, so it is rethrown to keep the job
        // cancelled, after progress has already been ended above.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
