/*
 * Fetches card designs for a hashed PAN and theme from the repository and posts them to the
 * supplied LiveData. The call is bracketed with progress signals on the base view model.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import androidx.lifecycle.MutableLiveData

import com.example.domain.cardDesign.model.CardDesignModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class GetCardDesignsRequest(private val showProgress: Boolean, private val model: BaseViewModel, private val forceEndProgress: Boolean, private val impl: CardSettingsViewModelImpl, private val hashPan: String, private val theme: String, private val liveData: MutableLiveData<CardDesignModel>) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        val designs: CardDesignModel

        try {
            // The design variant comes from the core provider, chosen by the new-design
            // preference.
            designs = impl.cardDesignRepository.getCardDesignsNew(
                    hashPan,
                    theme,
                    impl.coreProvider.getDesign(impl.sharedPreferencesProvider.isNewDesign()))

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown so it is not reported as a network error. Other failures
            // end progress regardless of the flags.
            if (t is CancellationException) throw t

            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
            // Returning here leaves liveData untouched on failure, so designs is only read after a
            // successful load.
            return
        }

        liveData.postValue(designs)
    }
}
