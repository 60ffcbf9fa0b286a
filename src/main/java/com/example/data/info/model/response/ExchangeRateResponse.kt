/*
 * Holds a raw exchange-rate record from JSON with every field nullable, and unlike ExchangeRate it
 * has no Parcel support.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeRateResponse(
    @SerializedName("rateA") val rateA: Double?,
    @SerializedName("rateB") val rateB: Double?,
    @SerializedName("ccyA") val ccyA: String?,
    @SerializedName("ccyB") val ccyB: String?,
)
