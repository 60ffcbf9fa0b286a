/*
 * Returns the result of getRates unchanged as three rate lists, which loadRates destructures by
 * position.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel

internal suspend fun CurrencyExchangeViewModelImpl.getRatesResponse(): Triple<List<CurrencyRateModel>, List<CurrencyRateModel>, List<CurrencyRateModel>> {
    return getRates()
}
