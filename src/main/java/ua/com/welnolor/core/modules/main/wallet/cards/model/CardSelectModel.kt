/*
 * Pairs a card's hashPan with a selected flag and an optional name.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.model

data class CardSelectModel(
    val hashPan: String,
    val isSelected: Boolean,
    val name: String? = null
)
