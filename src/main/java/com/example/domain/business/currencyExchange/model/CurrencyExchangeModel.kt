/*
 * Bundles accounts, rates, message, two flags and a string maxAmount into one Parcelable value.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyExchangeModel(
    val accounts: AccountsModel,
    val activeCurrencyAccount: Boolean,
    val currencyExchangeIsAllowed: Boolean,
    val message: CurrencyExchangeMessageModel,
    val rates: CurrencyExchangeRatesModel,
    val maxAmount: String
) : Parcelable
