/*
 * Immutable screen state for opening a currency deposit; by default it starts loading, with the
 * button disabled and every section null until data arrives.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

data class OpenCurrencyDepositState(
    val loading: Boolean = true,
    val depositRate: String? = null,
    val currencies: OpenCurrencyDepositCurrenciesContainer? = null,
    val sumContainer: OpenCurrencyDepositSumContainer? = null,
    val depositInfo: OpenCurrencyDepositInfo? = null,
    val spinnerContainer: OpenCurrencyOpenDepositSpinnerContainer? = null,
    val btnEnable: Boolean = false,
)
