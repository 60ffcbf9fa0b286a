/*
 * Buy and sell rates kept as strings; each defaults to "-" when not supplied.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyExchangeRateModel(
    val buy: String = "-",
    val sell: String = "-"
) : Parcelable
