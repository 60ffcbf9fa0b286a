/*
 * Loads info, then the available cards and accounts, and posts a navigation event that opens the
 * new-card screen with both in a bundle. Progress signals follow the constructor flags, and a
 * failure goes to the base model's network error handling instead of navigation.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf

import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.navigator.NavigationWithBundle

class AvailableCardsAndAccountsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: ButtonViewModel
) {
    suspend fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            val info = viewModel.viewModelScope.async { AvailableInfoLoader(viewModel).invoke() }.await()
            val cardAndAccount = viewModel.viewModelScope.async { AvailableCardAndAccountLoader(viewModel).invoke() }.await()
            // Both values are read before combining, so the badge preference is always consulted
            val isNewWallet = info.menus?.flagNewWallet == true
            val showNewAvailableCardBadge = viewModel.sharedPreferProvider.getShowNewAvailableCardBadge()
            // Example: a wallet flag of true and a preference of true give true, and either one
            // false gives false with the preference left as it is.
            val flagNewWallet = isNewWallet && showNewAvailableCardBadge
            if(flagNewWallet){
                // Clearing the preference means later calls yield false until something sets it
                // again.
                viewModel.sharedPreferProvider.setShowNewAvailableCardBadge(false)
            }
            val card = NavigationWithBundle.OpenNewCard(
                bundleOf(
                    Pair("card_account", cardAndAccount),
                    Pair("need_scroll_to_auto", flagNewWallet)
                )
            )
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            return@runCatching card
        }.onSuccess { card ->
            viewModel.navigationWithBundleLiveData.postValue(card)
        }.onFailure {

            // This step runs the network check and the error parsing, and when a flag is set,
            // progress end is emitted twice.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
