/*
 * Asks the use case to send an SMS of the given type and, on success, posts Unit to the view
 * model's receiveSms LiveData as a completion event, since the block returns nothing to forward.
 * Progress and failure handling follow the same pattern as the preview and programs requests.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GreenCardReceiveSmsRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val greenCardViewModel: GreenCardViewModelImpl,
    private val type: String
) {

    suspend fun execute() {
        if (showProgress) baseViewModel.onStartProgress.value = Unit

        runCatching {
            greenCardViewModel.greenCardUseCase.receiveSms(type)
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
        }.onSuccess {
            greenCardViewModel.receiveSms.postValue(Unit)
        }.onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
            baseViewModel.checkNetworkError()
            baseViewModel.parseNetworkError(it)

            baseViewModel.onEndProgress.value = Unit
        }
    }
}
