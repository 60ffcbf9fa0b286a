/*
 * Base view model for the eSIM pay screens that keeps a card-selection state built from the launch
 * arguments and a filtered card list. Subclasses supply the MutableState and the commission
 * handling. initCardState builds the first state, updateAvailableCards loads eligible cards into
 * it, and updateCard changes the selection and then calls handleIfNeedCommission. The same
 * eligibility rule, enableCard, filters both the passed-in card and the loaded list.
 */
package ua.com.welnolor.core.modules.main.esim.pay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState
import ua.com.welnolor.utils.extensions.getWithCurrency

abstract class ESimBasePayViewModel(private val args: Bundle) : BaseViewModel() {

    var needCheckCommission = false
        protected set

    abstract val cardState: MutableState<ESimNationalNumberPayCardState>

    protected abstract fun handleIfNeedCommission()

    protected fun initCardState(): ESimNationalNumberPayCardState {
        // A missing, wrongly typed or unreadable "current_card" entry yields null instead of
        // failing.
        var currentCard = try {
            args
                ?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("current_card", Card::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("current_card") as? Card
                    }
                }
        } catch (e: Exception) {
            null
        }

        // The passed card is kept only if it passes the same eligibility rule as the loaded list;
        // otherwise nothing is preselected.
        currentCard = currentCard?.takeIf { enableCard(it) }

        // The state starts with an empty card list and a zero commission formatted in the selected
        // card's currency, with updateCard wired in as the selection callback.
        return ESimNationalNumberPayCardState(
            enableCards = listOf(),
            selectedCard = currentCard,
            commission = 0.0.getWithCurrency(currentCard?.currency).toString(),
            updateCard = ::updateCard
        )
    }

    protected fun updateAvailableCards(callback: (() -> Unit)) {
        viewModelScope.launch {
            try {
                val availableCardsList = CardFilterUtilsKt.getFilteredCardsAsync { card ->
                    enableCard(card)
                }
                // An existing selection is kept; otherwise the first eligible card is selected,
                // and the selection stays null when the list is empty.
                cardState.value = cardState.value.copy(
                    enableCards = availableCardsList,
                    selectedCard = cardState.value.selectedCard ?: availableCardsList.firstOrNull()
                )
            } catch (e: Exception) {
                callback()
            } finally {
                callback()
            }
        }
    }

    fun updateCard(newSelectedCard: Card) {
        cardState.value = cardState.value.copy(
            selectedCard = newSelectedCard
        )
        // Commission handling runs after the new card is stored, so it sees the updated selection.
        handleIfNeedCommission()
    }

    private fun enableCard(card: Card): Boolean {
        // A null showOptions or a null biPlan passes; only an explicit false excludes the card,
        // which must also allow payment and have a balance above zero.
        val enableByPID = card.showOptions?.biPlan != false
        return card.payAvailable && enableByPID && card.balance > 0
    }
}
