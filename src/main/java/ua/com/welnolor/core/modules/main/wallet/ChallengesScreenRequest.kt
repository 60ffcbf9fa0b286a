/*
 * Fetches the screen data once via impl.independenceDay, wraps the call in the model's progress
 * signals and publishes the result to impl.independenceDayLiveData. Either flag makes the end
 * signal fire on success or failure, while only showProgress sends the start signal.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ChallengesScreenRequest (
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
            val data = impl.independenceDay.getScreen()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            data
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Progress ends before this check, so a cancelled fetch still clears it. Rethrowing
            // then lets cancellation propagate and skips error reporting.
            if (t is CancellationException) throw t
            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
            return
        }
        impl.independenceDayLiveData.postValue(data)

    }
}
