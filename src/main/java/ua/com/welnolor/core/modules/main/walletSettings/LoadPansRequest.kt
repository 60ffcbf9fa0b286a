/*
 * Fetches full card numbers for the given additional cards by their hashed numbers, formats each
 * one, and publishes the list to the owner's cardPansState. Progress start is signalled only when
 * showProgress is set, and progress end when showProgress or forceEndProgress is set.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.cardList.model.AdditionalCard
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class LoadPansRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val owner: WalletSettingsViewModelImpl,
    private val cards: List<AdditionalCard>,
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        val result = try {
            val hashPans = cards.map { it.hashPan }
            val pans = owner.toolsUseCase.getCardPans(hashPans).list.map {
                // For example, an 18-character pan becomes blocks of 4, 4, 4, 4 and 2 characters.
                it.copy(
                    // Split the card number into blocks of four digits
                    pan = it.pan
                        .chunked(4)
                        .joinToString(" "), hashPan = it.hashPan
                )
            }
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            pans
        } catch (ex: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(ex)
            model.onEndProgress.value = Unit
            // Returning skips the publish below, so cardPansState keeps its previous value after a
            // failure.
            return
        }
        owner.cardPansState.value = result
    }
}
