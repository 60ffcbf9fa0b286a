/*
 * Loads the grouped cards via impl.getGroupCards inside the model's progress signals and publishes
 * them to impl.cardsLiveData, paired with withUpdateByIndex. Either flag ends progress after
 * success or failure, while only showProgress starts it.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class GetCardsRequest (
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val impl: WalletViewModelImpl,
        private val withUpdateByIndex: Int ?
) {

    suspend fun execute(){

        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        // Only the request and the end of progress are guarded; publishing the result is not
        val list = try {
            val list = impl.getGroupCards()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            list
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (t is CancellationException) throw t
            model.checkNetworkError()
            model.parseNetworkError(t)
            // On failure this end signal is sent whatever the flags are, after error parsing, so
            // with either flag set it fires twice.
            model.onEndProgress.value = Unit
            return
        }
        // withUpdateByIndex is forwarded exactly as given, null included.
        impl.cardsLiveData.postValue(Pair(list , withUpdateByIndex))

    }
}
