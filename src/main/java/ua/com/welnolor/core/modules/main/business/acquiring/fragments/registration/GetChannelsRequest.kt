/*
 * Loads channels through the profile use case and stores them in channelsLD, sending the view
 * model's progress signals around the call.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetChannelsRequest(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: AcquiringRegistrationViewModelImpl

){

    suspend fun run(){
        if (showProgress)
            viewModel.onStartProgress.value = Unit

        // On success, progress ends before the result reaches channelsLD; with both flags false,
        // no end signal is sent.
        val channels = try {
            val result = impl.profileUseCase.getChannels()

            if (showProgress || forceEndProgress)
                viewModel.onEndProgress.value = Unit

            result

        } catch (ex: Throwable) {

            if (showProgress || forceEndProgress)
                viewModel.onEndProgress.value = Unit

            viewModel.checkNetworkError()
            viewModel.parseNetworkError(ex)
            viewModel.onEndProgress.value = Unit
            // Every Throwable, cancellation included, stops here and leaves channelsLD unchanged.
            return
        }

        impl.channelsLD.value = channels
    }
}
