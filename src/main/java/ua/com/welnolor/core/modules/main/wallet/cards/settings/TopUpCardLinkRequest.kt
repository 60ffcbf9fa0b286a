/*
 * Fetches a top-up link for the card identified by hashPan and posts it into the MutableLiveData
 * the caller supplies. Progress events surround the fetch. Errors other than cancellation go to
 * the model's network-error handling and leave that LiveData untouched.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import androidx.lifecycle.MutableLiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class TopUpCardLinkRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val impl: CardSettingsViewModelImpl,
        private val hashPan: String,
        private val data: MutableLiveData<String>
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.setValue(Unit)

        val linkData = try {
            // Both this path and the failure path end progress when either flag is set, so
            // progress is closed whichever way the call ends.
            val linkData = impl.changeCardSettingRepository.getTopUpCardLink(hashPan)

            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)

            linkData
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.setValue(Unit)
            return
        }

        // Published outside the guarded block: failures here are not treated as request errors
        data.postValue(linkData)
    }
}
