/*
 * Gson model that maps the uppercase JSON keys EUR, USD and UAH to nullable amounts, one per
 * currency.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class CurrencyAmount(
    @SerializedName("EUR") val eur: Double?,
    @SerializedName("USD") val usd: Double?,
    @SerializedName("UAH") val uah: Double?,
)
