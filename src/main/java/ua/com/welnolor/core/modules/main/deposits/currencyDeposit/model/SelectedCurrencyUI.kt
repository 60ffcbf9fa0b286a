/*
 * Holds a currency with its symbol and a flag resource for display.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model

data class SelectedCurrencyUI(
    val flagRes: Int,
    val currency: String,
    val currencySymbol: String
)
