/*
 * Suspend extension that returns the card container state loadRates fetches alongside the rates.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeCardContainerState

internal suspend fun CurrencyExchangeViewModelImpl.getRatesCards(): CurrencyExchangeCardContainerState =
    getCardContainerState()
