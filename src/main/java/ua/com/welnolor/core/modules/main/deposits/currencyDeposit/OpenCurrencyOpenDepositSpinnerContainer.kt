/*
 * Integer spinner options together with the selected variant, held as one piece of screen state.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

data class OpenCurrencyOpenDepositSpinnerContainer(
    val variants: List<Int>,
    val selectedVariant: Int,
)
