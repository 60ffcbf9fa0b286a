/*
 * Decides which loyalty screen to open by loading the user's loyalty programmes and ATB data
 * together. run() optionally starts progress and wraps both results in an AtbDataContainer when
 * the programmes include an ATB entry. It then posts either that container or a Unit navigation
 * event to the owner, and failures go through the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer

class AtbLoyaltyProgramRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val owner: FragmentEnvironmentViewModelImpl
) {

    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        val request = kotlin.runCatching {
            // Both loads start on viewModelScope before either is awaited, so they run
            // concurrently. An exception from either is rethrown at await and caught by
            // runCatching.
            val getLoyaltyProgram = owner.viewModelScope.async {
                DeferredLoyaltyProgram(owner).load()
            }

            val getAtbRanking = owner.viewModelScope.async {
                owner.loyaltyProgramsUseCase.getAtbData()
            }
            val loyaltyProgram = getLoyaltyProgram.await()
            val atbRanking = getAtbRanking.await()

            // Unit signals that the user has no ATB programme
            val result = loyaltyProgram.atb?.let {
                AtbDataContainer(it, atbRanking)
            } ?: run {}

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        }

        // The result's type picks the screen: a container opens the ATB programme, and Unit opens
        // the loyalty programme list.
        request.onSuccess {
            if (it is AtbDataContainer) {
                (owner.goToAtbLoyaltyProgram as MutableLiveData<AtbDataContainer>).postValue(it)
            } else if (it is Unit) {
                owner.goToLoyaltyPrograms.postValue(Unit)
            }
        }.onFailure { exception ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }
    }
}
