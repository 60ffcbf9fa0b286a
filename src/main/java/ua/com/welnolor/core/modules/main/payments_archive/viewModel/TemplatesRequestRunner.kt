/*
 * Fetches payment templates from the "requisites" source, then picks the one matching templateId
 * in a coroutine launched on the view model scope. Progress starts only if showProgress is set. On
 * success, progress ends if either flag is set. On failure, progress always ends after the network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TemplatesRequestRunner (
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: PaymentsArchiveViewModelImpl,
    private val templateId: String
) {

    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }

        // runCatching turns any exception from the use case into the onFailure branch instead of
        // passing it to the caller.
        runCatching {
            val templates = impl.ukrainianPaymentsUseCase.getTemplatesBySource("requisites")
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            return@runCatching templates
        }.onSuccess { result ->
            impl.viewModelScope.launch {
                TemplateSelector(impl, result, templateId).invoke()
            }
        }.onFailure { error ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }

}
