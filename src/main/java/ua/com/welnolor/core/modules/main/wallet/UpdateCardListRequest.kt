/*
 * Checks whether the wallet's card list is up to date by comparing locally stored cards with those
 * returned by the use cases. When they differ or the check fails, it reloads the list through
 * viewModel.getCards. Each side combines main and additional cards, is sorted by order and is
 * compared position by position. On a match, the app's current card is refreshed and its balance
 * is posted.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.AdditionalCard
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class UpdateCardListRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val updateCardType: UpdateCardType,
    private val viewModel: WalletViewModelImpl,
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val phoneNumber = CoreManager.getLogin()
            val localCards = CardFilterUtilsKt.getFilteredCards(WalletViewModelImplLoginCardFilter(phoneNumber))

            // With SERVER_ADDITIONAL_CARDS the main cards on the server side are the same locally
            // filtered list, so only additional cards can differ.
            val cards = if (updateCardType == UpdateCardType.SERVER_ADDITIONAL_CARDS) {
                localCards
            } else {
                viewModel.cardListUseCase.getCards()
            }

            val localAdditionalCards = viewModel.additionalCardsUseCase.getCardsDB()
            val serverAdditionalCards = viewModel.additionalCardsUseCase.getCards()

            val sortedLocalCards: List<AdditionalCard> = (localCards + localAdditionalCards).sortedWith(
                    AdditionalCardOrderComparator()
                )
            val serverSortedCards = (cards + serverAdditionalCards).sortedWith(
                AdditionalCardOrderComparator()
            )

            // Up to date only when both sorted lists match position by position
            var isUpdated = sortedLocalCards.isNotEmpty() && sortedLocalCards.size == serverSortedCards.size
            // The size check comes first, so the loop can only clear the flag. For example, local
            // [A, B] and server [A, C] pass the size check but fail at index 1.
            for ((index, serverCard) in serverSortedCards.withIndex()) {
                if (!serverCard.compare(sortedLocalCards.getOrNull(index))) {
                    isUpdated = false
                }
            }
            if (isUpdated) {
                // The current card is matched by hashPan. If no card in cards matches it, nothing
                // is updated or posted.
                val currentCard = cards.find { it.hashPan == CurrentCardInApp.card?.hashPan }
                if (currentCard != null) {
                    CurrentCardInApp.card = currentCard
                    viewModel.updatedBalanceLiveData.postValue(currentCard)
                }
            }
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            return@runCatching isUpdated
        }.onSuccess { isUpdated ->
            if (!isUpdated) {
                viewModel.getCards()
            }
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            // On any failure other than cancellation, the list is still reloaded after the error
            // is reported.
            viewModel.getCards()
            model.onEndProgress.value = Unit
        }
    }
}
