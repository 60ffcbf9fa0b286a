/*
 * Looks for a card with product "platinum" among the available cards and publishes the result on
 * the view model implementation. If one is found, its virtual card info is posted; otherwise a
 * platinum-not-available signal is posted. Progress is signalled on the base view model around the
 * work.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.extensions.findCardOrGroup
import kotlin.coroutines.cancellation.CancellationException

internal class CheckAvailabilityPlatinumExecuteRequest(private val showProgress: Boolean, private val model: BaseViewModel, private val forceEndProgress: Boolean, private val impl: CardSettingsViewModelImpl) {
    suspend fun execute(scope: CoroutineScope) {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        try {
            // The available cards are loaded in the view model's own scope, not in the caller's scope.
            val cardAccountInfo = impl.viewModelScope.async {
                impl.virtualCardUseCase.getAvailableCardAndAccounts()
            }.await().cards?.findCardOrGroup { cards -> cards.product == "platinum" }

            // A null card list, or no card matching platinum, leaves this null and takes the else
            // branch.
            if (cardAccountInfo != null) {
                val type = cardAccountInfo.cardType ?: ""
                val virtualCardInfoRequest = impl.virtualCardUseCase.getVirtualCardInfo(
                    productType = type, currency = cardAccountInfo.currencyCode, product = cardAccountInfo.product
                )

                // When getInfo returns a result, non-null info goes to virtualCardInfoLiveData. A
                // null result posts platinumNotAvailable instead.
                impl.getInfo(virtualCardInfoRequest, {
                    it?.let {
                        impl.virtualCardInfoLiveData.postValue(it)
                    } ?: run {
                        impl.platinumNotAvailable.postValue(Unit)
                    }
                }, null)
            } else {
                impl.platinumNotAvailable.postValue(Unit)
            }

            // Progress end is signalled here only if this call started progress or the caller
            // asked to force it.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (t: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after progress ends, so it propagates instead of being
            // reported as a network error.
            if (t is CancellationException) throw t

            model.checkNetworkError()
            model.parseNetworkError(t)
            model.onEndProgress.value = Unit
        }
    }
}
