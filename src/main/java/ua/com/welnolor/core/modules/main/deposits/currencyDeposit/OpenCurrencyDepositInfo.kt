/*
 * Two deposit detail flags, each shown as yes or no, both false by default.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

data class OpenCurrencyDepositInfo(
    val addToDeposit: Boolean = false,
    val earlyTermination: Boolean = false,
)
