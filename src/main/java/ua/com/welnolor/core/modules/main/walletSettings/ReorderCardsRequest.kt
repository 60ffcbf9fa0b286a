/*
 * Saves a new card order by taking the Card objects out of the visible and hidden list items,
 * letting the owner order them, and writing the result to the local database. Only after that
 * write succeeds does it mark cards as locally updated and set updateCardsSort.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItemModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ReorderCardsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val visibleCards: List<@JvmWildcard Any?>,
    private val hiddenCards: List<@JvmWildcard Any?>,
    private val owner: WalletSettingsViewModelImpl,
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        try {
            // Items with a null cards list add nothing, and entries whose card is not a Card are
            // dropped.
            val visible = visibleCards.filterIsInstance<CardItemModel>().flatMap { it.cards ?: listOf() }
                .map { it.card }.filterIsInstance<Card>()
            val hidden = hiddenCards.filterIsInstance<CardItemModel>().flatMap { it.cards ?: listOf() }
                .map { it.card }.filterIsInstance<Card>()
            val cards = owner.reorderCards(visible, hidden)
            owner.cardListUseCase.insertCardsDB(cards)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (ex: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(ex)
            model.onEndProgress.value = Unit
            // Returning here leaves the update marker and updateCardsSort unchanged when the
            // reorder or the insert fails.
            return
        }
        owner.sharedPreferProvider.putCardUpdated(UpdateCardType.LOCAL)
        owner.updateCardsSort = true
    }
}
