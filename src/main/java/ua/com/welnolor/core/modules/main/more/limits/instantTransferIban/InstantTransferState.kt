/*
 * Holds the instant transfer limit screen state: chosen card, selectable cards, both limit inputs,
 * remaining daily limit text and button state, with defaults for an empty screen.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import com.example.domain.cardList.model.Card

data class InstantTransferState(
    val selectedCard:Card? = null,
    val enableCards:List<Card> = listOf(),
    val limitByTransaction:SetLimitState = SetLimitState(),
    val limitPerDay:SetLimitState = SetLimitState(),
    val availableLimitForDay:String = "",
    val buttonIsEnabled:Boolean = false
)
