/*
 * Parcelable header-and-body text pair; omitted fields default to empty strings.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyExchangeMessageModel(
    val body: String = "",
    val header: String = ""
) : Parcelable
