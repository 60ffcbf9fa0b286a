/*
 * User actions the confirm screen sends to its view model: back, the terms checkbox toggle, the
 * confirm button, and a card tap carrying the tapped view.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import ua.com.welnolor.core.modules.views.SelectedCardView

sealed interface OpenCurrencyDepositConfirmIntent {
    data class CardsClick(val cardView: SelectedCardView) : OpenCurrencyDepositConfirmIntent
    data object CheckBoxClick : OpenCurrencyDepositConfirmIntent
    data object BtnClick : OpenCurrencyDepositConfirmIntent
    data object BackClick : OpenCurrencyDepositConfirmIntent
}
