/*
 * Groups the USD and EUR rate models so both travel as one value.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel

data class OpenCurrencyDepositCurrenciesContainer(
    val usd: CurrencyRateModel,
    val eur: CurrencyRateModel
)
