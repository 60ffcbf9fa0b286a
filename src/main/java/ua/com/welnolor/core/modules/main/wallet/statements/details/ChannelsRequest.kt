/*
 * Loads the channel list through the view model's profile use case and posts it to
 * channelsLiveData. Failures run the same steps as ChannelsExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChannelsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: StatementDetailsViewModelImpl,

) {

    suspend fun run() {
        // Starting progress depends only on showProgress, while ending also honors
        // forceEndProgress, so a caller that started progress elsewhere can still have it ended
        // here.
        if (showProgress) model.onStartProgress.value = Unit
        kotlin.runCatching {
            viewModel.profileUseCase.getChannels().also {
                // Ending the progress is part of the guarded request, so a failure here takes the error path
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            viewModel.channelsLiveData.postValue(it)
        }.onFailure {
            // This also runs when the end-progress step inside the guarded block throws.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }

}
