/*
 * Fetches channels once through impl.profileUseCase.getChannels, bracketed by the model's progress
 * signals. It publishes them to impl.channelsLiveData paired with true. Either flag ends progress
 * on success or failure, while only showProgress starts it.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetChannelsRequest (
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val impl: WalletViewModelImpl
) {

    suspend fun execute(){

        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // Only the request and the end of progress are guarded; publishing the result is not
        val data = try {
            val data = impl.profileUseCase.getChannels()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            data
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Progress is cleared before cancellation is rethrown. The rethrow bypasses error
            // reporting and the final end signal.
            if (t is CancellationException) throw t
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
            return
        }
        // The second element of the pair is always true here.
        impl.channelsLiveData.postValue(Pair(data , true))

    }
}
