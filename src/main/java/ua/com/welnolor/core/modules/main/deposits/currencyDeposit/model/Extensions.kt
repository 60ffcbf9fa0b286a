/*
 * Adds a derived, formatted exchange rate to the rate model.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel

import ua.com.welnolor.utils.FormatUtils

/**
 * rateA divided by rateB, rounded half up to four decimal places.
 */
val CurrencyExchangeRateModel.rateC: String
    get() = FormatUtils.getStringRoundHalfUp(this.rateA/this.rateB, 4)
