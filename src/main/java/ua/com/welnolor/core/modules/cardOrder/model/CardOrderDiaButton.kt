/*
 * Pairs a card order button with a flag saying whether it has a label.
 */
package ua.com.welnolor.core.modules.cardOrder.model

import com.example.domain.cardOrder.model.CardOrderButton

class CardOrderDiaButton(
    val btn: CardOrderButton,
    val hasLabel: Boolean,
)
