/*
 * Immutable screen state for setting up a regular deposit refill: the deposit's labels, the
 * entered amount, the card choice, the regularity labels, and the error and button flags.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.cardList.model.Card

data class CreateDepositRefillState(
    val depositName: String,
    val depositNumber: String,
    val amount: String,
    val selectedCard: Card? = null,
    val regularityItems: List<String> = listOf(),
    val cards: List<Card> = listOf(),

    val errorMessage: String? = null,
    val btnEnable: Boolean = false,
    val btnLoading: Boolean = false,
)
