/*
 * User actions the currency deposit screen sends through its single callback: sum edits, currency
 * and term choices, and the next, info and back taps.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

sealed interface OpenCurrencyDepositIntent {

    data class OnSumEntered(val sum: String) : OpenCurrencyDepositIntent
    data object CurrencyClick : OpenCurrencyDepositIntent
    data class TermMonthClick(val index: Int) : OpenCurrencyDepositIntent
    data object NextBtnClick : OpenCurrencyDepositIntent
    data object InfoClick : OpenCurrencyDepositIntent
    data object BackClick : OpenCurrencyDepositIntent
}
