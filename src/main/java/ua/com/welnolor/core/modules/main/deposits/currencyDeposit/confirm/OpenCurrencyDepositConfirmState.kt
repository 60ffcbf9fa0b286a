/*
 * Immutable state for the currency-deposit confirmation screen; nullable fields stay null until
 * set, while btnLoading starts false and showChooser true.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import com.example.domain.cardList.model.Card

data class OpenCurrencyDepositConfirmState(
    val info: List<Pair<Int, String>>? = null,
    val loading: Boolean? = null,
    val btnLoading: Boolean = false,
    val checkboxState: Boolean? = null,
    val selectedCard: Card? = null,
    val showChooser: Boolean = true
)
