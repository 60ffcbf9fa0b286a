/*
 * Fetches channel data from profileUseCase and posts it, paired with isChooseSupport, to
 * channelLiveData. With a non-empty deeplink, sendMessengerText returns a url that getUpdatedUrl
 * applies to every button and to defaultMessageData through copies, leaving the original data
 * untouched. Progress starts only with showProgress and ends when showProgress or forceEndProgress
 * is set; a throw from either use case skips the rest and reaches onFailure.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChannelsInfoRequestCoroutine(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val deeplink: String?,
    private val isChooseSupport: Boolean
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            var data = viewModel.profileUseCase.getChannels()
            // With a deeplink, every channel URL is updated with the messenger text
            if (!deeplink.isNullOrEmpty()) {
                // The four trailing arguments are passed as null, so only the deeplink goes into
                // the request.
                val url = viewModel.moreUseCase.sendMessengerText(deeplink, null, null, null, null)
                data = data.copy(
                    buttons = data.buttons.map {
                        it.copy(urlStartChat = it.getUpdatedUrl(url))
                    },
                    defaultMessageData = data.defaultMessageData.copy(
                        urlStartChat = data.defaultMessageData.getUpdatedUrl(url)
                    )
                )
            }
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            return@runCatching data
        }.onSuccess {
            viewModel.channelLiveData.postValue(it to isChooseSupport)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            // This raises onEndProgress even when both flags are false, so a failed load always
            // signals the end of progress.
            model.onEndProgress.value = Unit
        }
    }
}
