/*
 * Holds observable state for choosing a card: the available cards, the current choice, a button
 * flag and a selection callback.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose

import androidx.compose.runtime.State
import com.example.domain.cardList.model.Card

data class KidSelectCardState(
    val availableCardsState: State<ArrayList<Card>>,
    val selectedCardState: State<Card?>,
    val btnState: State<Boolean>,
    val cardSelected: (Card) -> Unit
)
